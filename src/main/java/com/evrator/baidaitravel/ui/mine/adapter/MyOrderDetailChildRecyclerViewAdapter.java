/*
 * Binds the child items of one order into rows and routes taps on them. onBindViewHolder picks one
 * of two row layouts by goodType. Type 1 shows an expiry date and at most one refund button. Other
 * types show spec, count, and buttons and status text chosen by order status. Every tappable view
 * carries the row's bean as its tag, and onClick reads it back to open the goods detail screen or
 * the refund progress screen, or to pass the tapped button's label and bean to the
 * ChildOrderOncallback set by the host.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.RefundScheduleActivity;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.utils.CouponPriceUtil;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyOrderDetailChildRecyclerViewAdapter extends BaseRecyclerAdapter<OrderDetailBean.OrderDetailChildBean> implements View.OnClickListener{
    private Context mContext;

    /**
     * Receives the label text of whichever action button was tapped; onClick calls it without a
     * null check, so it must be set before a button can be tapped.
     */
    public ChildOrderOncallback childOrderOncallback;
    public MyOrderDetailChildRecyclerViewAdapter(Context context){
        super(context);
        mContext=context;
    }
    public void setChildOrderOncallback(ChildOrderOncallback childOrderOncallback){
        this.childOrderOncallback=childOrderOncallback;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so RecyclerView can attach the row itself
        // with the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.orderdetail_goods_item, parent, false);
        return new MyOrderViewHolder (view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyOrderViewHolder childholder = (MyOrderViewHolder) holder;
        OrderDetailBean.OrderDetailChildBean bean = getItem(position);
        // goodType is parsed from a string; type 1 shows an expiry date instead of spec and count,
        // and its refund button depends on returnNum and order status 8 rather than on the status
        // switch below.
        if(1==Integer.valueOf(bean.getGoodType())){
            childholder.tv_child_title.setText(bean.getGoodName());
            childholder.tv_child_order_status.setVisibility(View.INVISIBLE);
            HttpImageUtils.loadImg(childholder.img,bean.getGoodPicture(),mContext);
            childholder.spec_type.setText(mContext.getString(R.string.util_data)+bean.getExpiryDate());
            // The price text comes from CouponPriceUtil combining market and sale price, both
            // parsed with Double.valueOf, so a non-numeric price string throws here.
            childholder.real_price.setText(CouponPriceUtil.getCashPrice(mContext, Double.valueOf(bean.getMarketprice()),
                    Double.valueOf(bean.getSalePrice())));
            // The discount badge shows only for 1 <= discount < 10: "8.5" shows 8.5 followed by
            // the discount suffix, while "10" or "0" makes it INVISIBLE so the row keeps its
            // layout space.
            if(10>Double.valueOf(bean.getDiscount())&&Double.valueOf(bean.getDiscount())>=1){
                childholder.zhekou.setVisibility(View.VISIBLE);
                childholder.zhekou.setText(bean.getDiscount()+mContext.getString(R.string.zhekou));
            }else{
                childholder.zhekou.setVisibility(View.INVISIBLE);
            }
            // Cleared explicitly because recycled holders may still show a count from a row of
            // another goods type.
            childholder.num.setText("");
            // Example: returnNum "2" with orderStatus "8" shows only the first button with the
            // literal refund label; any other combination hides both.
            if(Integer.valueOf(bean.getReturnNum())>0&& Integer.valueOf(bean.getOrderStatus())==8){
                show_which_button(childholder.tv_child_first,childholder.tv_child_second,"申请退款","");
            }else{
                show_which_button(childholder.tv_child_first,childholder.tv_child_second,"","");
            }
        }else{
            childholder.tv_child_title.setText(bean.getGoodName());
            childholder.real_price.setText(CouponPriceUtil.getCashPrice(mContext, Double.valueOf(bean.getMarketprice()),
                    Double.valueOf(bean.getSalePrice())));
            HttpImageUtils.loadImg(childholder.img,bean.getGoodPicture(),mContext);
            // The spec line is the spec type, a colon, then the spec name.
            childholder.spec_type.setText(bean.getSpecType()+":"+bean.getSpecName());
            if(10>Double.valueOf(bean.getDiscount())&&Double.valueOf(bean.getDiscount())>=1){
                childholder.zhekou.setVisibility(View.VISIBLE);
                childholder.zhekou.setText( bean.getDiscount()+mContext.getString(R.string.zhekou));
            }else{
                childholder.zhekou.setVisibility(View.INVISIBLE);
            }
            childholder.num.setText("X"+bean.getGoodNum());
            // Switches on the raw status string; a status outside "1" to "8" matches no case and
            // leaves the buttons and status text as this holder's previous binding left them.
            switch (bean.getOrderStatus()){
                case "1":
                    childholder.tv_child_order_status.setVisibility(View.INVISIBLE);
                    show_which_button(childholder.tv_child_first,childholder.tv_child_second,"","");
                    break;
                case "2":
                    childholder.tv_child_order_status.setVisibility(View.INVISIBLE);
                    // With isRefund 1, returnStatus 25 shows the mine_order_xg_gouback_money
                    // label, and any other or null returnStatus shows mine_gobackmoney_info;
                    // isRefund 2 hides both buttons, and other values leave them unchanged.
                    if(1==Integer.valueOf(bean.getIsRefund())){//是否可以退款
                        if(bean.getReturnStatus()!=null&& Integer.valueOf(bean.getReturnStatus()) == Integer.valueOf("25")){
                            show_which_button(childholder.tv_child_first,childholder.tv_child_second, mContext.getString(R.string.mine_order_xg_gouback_money),"");
                        }else{
                            show_which_button(childholder.tv_child_first,childholder.tv_child_second,mContext.getString(R.string.mine_gobackmoney_info),"");
                        }
                    }else if(2==Integer.valueOf(bean.getIsRefund())){//不可以退款
                        show_which_button(childholder.tv_child_first,childholder.tv_child_second,"","");
                    }
                    break;
                // Status 3 is handled exactly like status 2.
                case "3":
                    childholder.tv_child_order_status.setVisibility(View.INVISIBLE);
                    if(1==Integer.valueOf(bean.getIsRefund())){//是否可以退款
                        if(bean.getReturnStatus()!=null&& Integer.valueOf(bean.getReturnStatus()) == Integer.valueOf("25")){
                            show_which_button(childholder.tv_child_first,childholder.tv_child_second, mContext.getString(R.string.mine_order_xg_gouback_money),"");
                        }else{
                            show_which_button(childholder.tv_child_first,childholder.tv_child_second,mContext.getString(R.string.mine_gobackmoney_info),"");
                        }
                    }else if(2==Integer.valueOf(bean.getIsRefund())){//不可以退款
                        show_which_button(childholder.tv_child_first,childholder.tv_child_second,"","");
                    }
                    break;
                // Status 4 shows the status text from Utils.getOrderStatusDis and chooses buttons
                // by returnStatus: 22 and 25 give two buttons, 21 only the second, and anything
                // else hides both.
                case "4":
                    childholder.tv_child_order_status.setVisibility(View.VISIBLE);
                    childholder.tv_child_order_status.setText(Utils.getOrderStatusDis(""+bean.getOrderStatus()));
                    if(Integer.valueOf(bean.getReturnStatus()) == Integer.valueOf("22")){
                        show_which_button(childholder.tv_child_first,childholder.tv_child_second, mContext.getString(R.string.mine_order_backgoods),mContext.getString(R.string.mine_goback_not_money));
                    }else if(Integer.valueOf(bean.getReturnStatus()) == Integer.valueOf("25")){
                        show_which_button(childholder.tv_child_first,childholder.tv_child_second, mContext.getString(R.string.mine_order_xg_gouback_money),mContext.getString(R.string.mine_goback_not_money));
                    }else if(Integer.valueOf(bean.getReturnStatus()) == Integer.valueOf("21")){
                        show_which_button(childholder.tv_child_first,childholder.tv_child_second, "",mContext.getString(R.string.mine_goback_not_money));
                    }else{
                        show_which_button(childholder.tv_child_first,childholder.tv_child_second, "","");
                    }
                    break;
                // Statuses 5 and 6 show the status text with no buttons; together with 4, these
                // are the statuses for which tapping the status text opens the refund progress
                // screen.
                case "5":
                    childholder.tv_child_order_status.setVisibility(View.VISIBLE);
                    childholder.tv_child_order_status.setText(Utils.getOrderStatusDis(""+bean.getOrderStatus()));
                    show_which_button(childholder.tv_child_first,childholder.tv_child_second,"","");
                    break;
                case "6":
                    childholder.tv_child_order_status.setVisibility(View.VISIBLE);
                    childholder.tv_child_order_status.setText(Utils.getOrderStatusDis(""+bean.getOrderStatus()));
                    show_which_button(childholder.tv_child_first,childholder.tv_child_second,"","");
                    break;
                case "7":
                    childholder.tv_child_order_status.setVisibility(View.INVISIBLE);
                    show_which_button(childholder.tv_child_first,childholder.tv_child_second,"","");
                    break;
                case "8":
                    childholder.tv_child_order_status.setVisibility(View.INVISIBLE);
                    show_which_button(childholder.tv_child_first,childholder.tv_child_second,"","");
                    break;
            }
        }
        // Listeners and tags are reset on every bind because a recycled holder must point at the
        // bean of its current position, which onClick reads back from the tapped view.
        childholder.rl_child_order.setOnClickListener(this);
        childholder.tv_child_first.setOnClickListener(this);
        childholder.tv_child_second.setOnClickListener(this);
        childholder.tv_child_order_status.setOnClickListener(this);
        childholder.tv_child_order_status.setTag(bean);
        childholder.rl_child_order.setTag(bean);
        childholder.tv_child_first.setTag(bean);
        childholder.tv_child_second.setTag(bean);
    }
    /**
     * Shows each button with its label, or hides it when the label is empty.
     */
    private void show_which_button(TextView Button1,TextView Button2,String Str1,String Str2) {
        if(TextUtils.isEmpty(Str1)){
            Button1.setVisibility(View.GONE);
        }else{
            Button1.setVisibility(View.VISIBLE);
            Button1.setText(Str1);
        }
        if(TextUtils.isEmpty(Str2)){
            Button2.setVisibility(View.GONE);
        }else{
            Button2.setVisibility(View.VISIBLE);
            Button2.setText(Str2);
        }
        if(TextUtils.isEmpty(Str1)&&TextUtils.isEmpty(Str2)){
            Button1.setVisibility(View.GONE);
            Button2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every view registered in onBindViewHolder carries an OrderDetailChildBean tag, so this
        // cast holds for each id handled below.
        OrderDetailBean.OrderDetailChildBean orderDetailChildBean= (OrderDetailBean.OrderDetailChildBean) v.getTag();
        switch (v.getId()){
            case R.id.rl_child_order:
                // Items whose merchant type is tourStudy or trip do nothing on tap; others open
                // FoodGoodsDetailActivity with goods id, goods type, merchant type and merchant id
                // under numbered bundle keys.
                if("tourStudy".equals(orderDetailChildBean.getMerchantType())||"trip".equals(orderDetailChildBean.getMerchantType())){

                }else{
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("Bundle_key_6", orderDetailChildBean.getGoodId());
                    // goodType goes into the bundle as an int, so its string must parse as an
                    // integer.
                    bundle2.putInt("Bundle_key_5", Integer.valueOf(orderDetailChildBean.getGoodType()));
                    //根据商品的商家，跳转到对应的goodsdetail
                    bundle2.putString("Bundle_key_1", orderDetailChildBean.getMerchantType());
                    bundle2.putString("Bundle_key_2", orderDetailChildBean.getMerchantId());
                    InvokeStartActivityUtils.startActivity(mContext, FoodGoodsDetailActivity.class, bundle2, false);
                }
                break;
            case R.id.tv_child_first:
                TextView button_first = (TextView) v;
                // The label passed is the text show_which_button set, so the callback tells
                // actions apart by that text.
                childOrderOncallback.firstButtonCallback(button_first.getText().toString(),orderDetailChildBean);
                break;
            case R.id.tv_child_second:
                TextView button_second = (TextView) v;
                // The second button reports through the same callback method; only its label
                // differs.
                childOrderOncallback.firstButtonCallback(button_second.getText().toString(),orderDetailChildBean);
                break;
            case R.id.tv_child_order_status:
                // These are the statuses 4, 5 and 6, for which onBindViewHolder makes the status
                // text visible; the refund progress screen gets the goods type and the sub-order
                // number.
                if(Integer.valueOf(orderDetailChildBean.getOrderStatus())== Integer.valueOf("4")
                        ||Integer.valueOf(orderDetailChildBean.getOrderStatus())== Integer.valueOf("5")
                        ||Integer.valueOf(orderDetailChildBean.getOrderStatus())== Integer.valueOf("6")){
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodType", Integer.valueOf(orderDetailChildBean.getGoodType()));
                    bundle.putString("orderNo", orderDetailChildBean.getSubOrderNo());
                    InvokeStartActivityUtils.startActivity(mContext, RefundScheduleActivity.class, bundle, false);
                }
                break;
        }

    }

    /**
     * Implemented by the host to act on a tapped action button; button_name is the visible label,
     * not a view id.
     */
    public interface ChildOrderOncallback{
        public void firstButtonCallback(String button_name,OrderDetailBean.OrderDetailChildBean orderDetailChildBean);
    }
    public class MyOrderViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_child_order;
        private TextView tv_child_title,tv_child_order_status;
        private TextView real_price,region_price,zhekou;
        private SimpleDraweeView img;
        private TextView num,spec_type,tv_child_first,tv_child_second;
        /**
         * Each view is looked up once when the row is inflated and reused across binds.
         */
        public MyOrderViewHolder(View view) {
            super(view);
            rl_child_order = (RelativeLayout) view.findViewById(R.id.rl_child_order);
            img = (SimpleDraweeView) view.findViewById(R.id.goods_logo);
            tv_child_title = (TextView) view.findViewById(R.id.item_modulelist_rv_brief_TV);
            tv_child_order_status=(TextView)view.findViewById(R.id.tv_child_order_status);
            spec_type =(TextView) view.findViewById(R.id.item_modulelist_rv_title_TV);
            real_price = (TextView) view.findViewById(R.id.item_modulelist_price);
            region_price = (TextView) view.findViewById(R.id.item_modulelist_price1);
            zhekou=(TextView)view.findViewById(R.id.item_modulelist_distence);
            num=(TextView)view.findViewById(R.id.item_modulel);
            tv_child_first = (TextView) view.findViewById(R.id.tv_child_first);
            tv_child_second=(TextView)view.findViewById(R.id.tv_child_second);
        }
    }
}
