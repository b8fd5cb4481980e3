/*
 * Fills each order row from a MyOrderDetailBean taken from the base adapter with getItem, then
 * turns taps on the row or its two action buttons into screen launches or callback calls.
 * onBindViewHolder picks the date line and provider notice by merchant type and, for merchant
 * types other than scenicSpot, hotel and play, hands off to show_view, which maps the status code
 * to a status label and button texts. onClick reads the bean back from the tapped view's tag and,
 * for the buttons, chooses the action by the button's current text, so show_view and onClick must
 * use the same strings.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayActivity;
import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;
import com.evrator.baidaitravel.ui.main.mine.activity.ApplyDummyReturnActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.ApplyReturnActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.RefundWuliuMesActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderDetailActivity;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One instance is the click listener for every row; onClick tells the tapped views apart by id,
 * not by holder.
 */
public class MyOrderTrafficAdapter extends BaseRecyclerAdapter<MyOrderDetailBean> implements View.OnClickListener {
    private Context mContext;

    public MyOrderTrafficAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false);
        return new MyOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyOrderViewHolder myHolder = (MyOrderViewHolder) holder;
        MyOrderDetailBean mBean = getItem(position);
        // Hidden first because holders are recycled: a row that last showed a shop or dish order
        // would otherwise keep its date line when rebound to another type.
        myHolder.travel_line__date_tv.setVisibility(View.GONE);
        // getMerchantType must be non-null here and in every later check, or equals throws a
        // NullPointerException.
        if (mBean.getMerchantType().equals("shop")) {
            // Only shop orders with goodType 1 show a play-time line built from the end time;
            // goodType must parse as an int, else Integer.valueOf throws NumberFormatException.
            if ((Integer.valueOf(mBean.getGoodType()) == 1)) {
                myHolder.travel_line__date_tv.setText("游玩时间：" + mBean.getEndTime());
                myHolder.travel_line__date_tv.setVisibility(View.VISIBLE);
            } else {
                myHolder.travel_line__date_tv.setVisibility(View.GONE);
            }
        }
        // Dish orders always show a valid-until line built from the same end time.
        if (mBean.getMerchantType().equals("dish")) {
            myHolder.travel_line__date_tv.setText("有效期至：" + mBean.getEndTime());
            myHolder.travel_line__date_tv.setVisibility(View.VISIBLE);
        }
        // These three merchant types share one layout: a fixed provider notice, the server's
        // status name, both buttons gone and the separator INVISIBLE so it still keeps its space.
        if (mBean.getMerchantType().equals("scenicSpot")) {
            myHolder.order_tips_tv.setVisibility(View.VISIBLE);
            myHolder.order_tips_tv.setText("本产品由同程提供");
            myHolder.order_status_tv.setVisibility(View.VISIBLE);
            myHolder.order_left_tv.setVisibility(View.GONE);
            myHolder.order_right_tv.setVisibility(View.GONE);
            myHolder.h_line.setVisibility(View.INVISIBLE);
            myHolder.order_status_tv.setText(mBean.getOrderStatusName());
        } else if (mBean.getMerchantType().equals("hotel")) {
            myHolder.order_tips_tv.setVisibility(View.VISIBLE);
            myHolder.order_tips_tv.setText("本产品由携程提供");
            myHolder.order_status_tv.setVisibility(View.VISIBLE);
            myHolder.order_left_tv.setVisibility(View.GONE);
            myHolder.order_right_tv.setVisibility(View.GONE);
            myHolder.h_line.setVisibility(View.INVISIBLE);
            myHolder.order_status_tv.setText(mBean.getOrderStatusName());
        } else if (mBean.getMerchantType().equals("play")) {
            myHolder.order_tips_tv.setVisibility(View.VISIBLE);
            myHolder.order_tips_tv.setText("本产品由永乐提供");
            myHolder.order_status_tv.setVisibility(View.VISIBLE);
            myHolder.order_left_tv.setVisibility(View.GONE);
            myHolder.order_right_tv.setVisibility(View.GONE);
            myHolder.h_line.setVisibility(View.INVISIBLE);
            myHolder.order_status_tv.setText(mBean.getOrderStatusName());
        } else {
            // Every other merchant type, shop and dish included, gets local status handling; the
            // notice is hidden so a recycled row from one of the branches above does not keep it.
            myHolder.order_tips_tv.setVisibility(View.GONE);
            //根据订单状态显示按钮
            show_view(myHolder, mBean);
        }
        myHolder.order_name_tv.setText(mBean.getGoodName());
        // The count is shown with a unit suffix; the total passes the parsed count and sale price
        // to Arith.mul, e.g. count "2" and price "15.5" pass 2.0 and 15.5, and a non-numeric
        // string throws NumberFormatException.
        myHolder.order_price_info_tv.setText(mBean.getCount() + "张");
        myHolder.order_sum_prices_tv.setText("总价：￥" + Arith.mul(Double.valueOf(mBean.getCount()), Double.valueOf(mBean.getSalePrice())) + "元");
        HttpImageUtils.loadImg(myHolder.item_order_sdv, mBean.getGoodPicture(), mContext);
        // Listeners and tags are set again on every bind so a recycled row reports the bean it
        // shows now, not the one it was created for; onClick casts these tags to
        // MyOrderDetailBean.
        myHolder.content_rl.setOnClickListener(this);
        myHolder.order_right_tv.setOnClickListener(this);
        myHolder.order_left_tv.setOnClickListener(this);
        myHolder.content_rl.setTag(mBean);
        myHolder.order_right_tv.setTag(mBean);
        myHolder.order_left_tv.setTag(mBean);
    }

    /**
     * Sets the status label and buttons from the string status code; a null status throws in the
     * switch, and a code outside "1" to "8" matches no case and leaves the views as the last bind
     * left them.
     */
    private void show_view(MyOrderViewHolder myHolder, MyOrderDetailBean mBean) {
        switch (mBean.getStatus()) {
            // Awaiting payment: left cancels the order, right pays; the right button is restyled
            // white on the login-button background, and every later case that shows it sets its
            // own colour and background so a recycled holder does not keep this style.
            case "1":
                myHolder.order_status_tv.setText("待支付");
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_left_tv.setVisibility(View.VISIBLE);
                myHolder.order_right_tv.setVisibility(View.VISIBLE);
                myHolder.order_left_tv.setText("取消订单");
                myHolder.order_right_tv.setText("立即支付");
                myHolder.order_right_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                myHolder.order_right_tv.setBackgroundResource(R.drawable.selector_login_button);
                myHolder.h_line.setVisibility(View.VISIBLE);
                break;

            // Awaiting shipment: only a grey refund-request button on the right.
            case "2":
                myHolder.order_status_tv.setText("待发货");
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_right_tv.setText("申请退款");
                myHolder.order_right_tv.setTextColor(mContext.getResources().getColor(R.color.rgb666666));
                myHolder.order_right_tv.setBackgroundResource(R.drawable.selecter_pay_result);
                myHolder.order_left_tv.setVisibility(View.GONE);
                myHolder.order_right_tv.setVisibility(View.VISIBLE);
                myHolder.h_line.setVisibility(View.INVISIBLE);
                break;

            // The separator is made visible for both branches of this case, even when every button
            // is hidden.
            case "3":
                myHolder.h_line.setVisibility(View.VISIBLE);
                // goodType 2, which onClick treats as goods, means awaiting receipt with
                // confirm-receipt and refund buttons; any other goodType hides the status label as
                // well.
                if (Integer.valueOf(mBean.getGoodType()) == 2) {
                    myHolder.order_left_tv.setText("确认收货");
                    myHolder.order_right_tv.setText("申请退款");
                    myHolder.order_right_tv.setTextColor(mContext.getResources().getColor(R.color.rgb666666));
                    myHolder.order_right_tv.setBackgroundResource(R.drawable.selecter_pay_result);
                    myHolder.order_status_tv.setText("待收货");
                    myHolder.order_status_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setVisibility(View.VISIBLE);
                    myHolder.order_right_tv.setVisibility(View.VISIBLE);
                } else {
                    myHolder.order_left_tv.setVisibility(View.GONE);
                    myHolder.order_right_tv.setVisibility(View.GONE);
                    myHolder.order_status_tv.setVisibility(View.GONE);
                }
                break;

            case "4":
                // Refund in progress: returnStatus, parsed as an int, picks the buttons; 25 allows
                // editing or cancelling the refund, 22 allows confirming the return shipment or
                // cancelling, anything else shows only the label.
                if (Integer.valueOf(mBean.getReturnStatus()) == 25) {
                    myHolder.order_status_tv.setText("退款中");
                    myHolder.order_status_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setVisibility(View.VISIBLE);
                    myHolder.order_right_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setText("修改退款");
                    myHolder.order_right_tv.setText("取消退款");
                    myHolder.order_right_tv.setTextColor(mContext.getResources().getColor(R.color.rgb666666));
                    myHolder.order_right_tv.setBackgroundResource(R.drawable.selecter_pay_result);
                    myHolder.h_line.setVisibility(View.VISIBLE);
                } else if (Integer.valueOf(mBean.getReturnStatus()) == 22) {
                    myHolder.order_status_tv.setText("退款中");
                    myHolder.order_status_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setVisibility(View.VISIBLE);
                    myHolder.order_right_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setText("确认退货");
                    myHolder.order_right_tv.setText("取消退款");
                    myHolder.order_right_tv.setTextColor(mContext.getResources().getColor(R.color.rgb666666));
                    myHolder.order_right_tv.setBackgroundResource(R.drawable.selecter_pay_result);
                    myHolder.h_line.setVisibility(View.VISIBLE);

                } else {
                    myHolder.order_status_tv.setText("退款中");
                    myHolder.order_status_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setVisibility(View.GONE);
                    myHolder.order_right_tv.setVisibility(View.GONE);
                    myHolder.h_line.setVisibility(View.INVISIBLE);
                }

                break;
            // Codes 5 to 8 show only a label (refund complete, refund closed, cancelled,
            // completed) with both buttons gone and the separator invisible.
            case "5":
                myHolder.order_status_tv.setText("退款完成");
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_left_tv.setVisibility(View.GONE);
                myHolder.order_right_tv.setVisibility(View.GONE);
                myHolder.h_line.setVisibility(View.INVISIBLE);
                break;

            case "6":
                myHolder.order_status_tv.setText("退款关闭");
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_left_tv.setVisibility(View.GONE);
                myHolder.order_right_tv.setVisibility(View.GONE);
                myHolder.h_line.setVisibility(View.INVISIBLE);
                break;

            case "7":
                myHolder.order_status_tv.setText("已取消");
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_left_tv.setVisibility(View.GONE);
                myHolder.order_right_tv.setVisibility(View.GONE);
                myHolder.h_line.setVisibility(View.INVISIBLE);
                break;

            case "8":
                myHolder.order_status_tv.setText("已完成");
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_left_tv.setVisibility(View.GONE);
                myHolder.order_right_tv.setVisibility(View.GONE);
                myHolder.h_line.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Routes a tap by view id; only the row body and the two buttons get this listener in
     * onBindViewHolder.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_rl:
                Bundle bd = new Bundle();
                MyOrderDetailBean orderBean = (MyOrderDetailBean) v.getTag();
                // Dish and shop orders open the detail screen with the order number under
                // Bundle_key_1 and the merchant type under Bundle_key_2; other types only show a
                // toast saying a third-party page will open.
                if (orderBean.getMerchantType().equals("dish") || orderBean.getMerchantType().equals("shop")) {
                    bd.putString("Bundle_key_1", orderBean.getOrderNo());
                    bd.putString("Bundle_key_2", orderBean.getMerchantType());
                    InvokeStartActivityUtils.startActivity(mContext, MyOrderDetailActivity.class, bd, false);
                } else {
                    ToastUtil.showNormalLongToast("会跳到第三方界面");
                }

                break;
            case R.id.order_left_tv:
                MyOrderDetailBean orderBean2 = (MyOrderDetailBean) v.getTag();
                TextView tv1 = (TextView) v;
                // The action is chosen by the text show_view set; confirm receipt and the fallback
                // call the callback, so setCancalorderOncallback must have been called first or
                // those branches throw NullPointerException.
                if ("确认收货".equals(tv1.getText().toString())) {
                    // 如果是确认收货
                    ToastUtil.showNormalShortToast("确认收货");
                    cancalorderOncallback.submitReceivedProduct(orderBean2.getOrderNo());
                } else if ("修改退款".equals(tv1.getText().toString())) {
                    Bundle bd4 = new Bundle();
                    bd4.putBoolean("repeat", true);
                    bd4.putString("orderStatas", "3");
                    bd4.putString("Bundle_key_1", orderBean2.getOrderNo());
                    InvokeStartActivityUtils.startActivity(mContext, ApplyReturnActivity.class, bd4, false);
                } else if ("确认退货".equals(tv1.getText().toString())) {
                    //跳转到退款物流信息
                    Bundle bd3 = new Bundle();
                    bd3.putString("orderNo", orderBean2.getOrderNo());
                    InvokeStartActivityUtils.startActivity(mContext, RefundWuliuMesActivity.class, bd3, false);
                } else {
                    ToastUtil.showNormalShortToast("取消退单");
                    cancalorderOncallback.cancalorderOncallback(orderBean2.getOrderNo());
                }

                break;
            case R.id.order_right_tv:
                TextView tv = (TextView) v;
                // Right-button text set by show_view decides the action; text not matched by any
                // branch does nothing.
                if ("申请退款".equals(tv.getText().toString())) {
                    //商城申请退款
                    MyOrderDetailBean orderBean6 = (MyOrderDetailBean) v.getTag();
                    // Refund requests go to ApplyReturnActivity for goodType 2 and to
                    // ApplyDummyReturnActivity otherwise, both with the order number and the
                    // status code as a string.
                    if ((Integer.valueOf(orderBean6.getGoodType()) == 2)) {
                        //商品
                        Bundle bd6 = new Bundle();
                        bd6.putString("Bundle_key_1", orderBean6.getOrderNo());
                        bd6.putString("orderStatas", "" + orderBean6.getStatus());
                        InvokeStartActivityUtils.startActivity(mContext, ApplyReturnActivity.class, bd6, false);
                    } else {
                        Bundle bd6 = new Bundle();
                        bd6.putString("Bundle_key_1", orderBean6.getOrderNo());
                        bd6.putString("orderStatas", "" + orderBean6.getStatus());
                        InvokeStartActivityUtils.startActivity(mContext, ApplyDummyReturnActivity.class, bd6, false);
                    }

                } else if ("立即支付".equals(tv.getText().toString())) {
                    // Builds the goods bean for the payment screen; its price is the same
                    // count-times-sale-price total the row shows, stored as a String, and here the
                    // count must parse as an int while the total parses it as a double.
                    MyOrderDetailBean orderBean5 = (MyOrderDetailBean) v.getTag();
                    FoodGoodsDetailBean goodsDetailBean = new FoodGoodsDetailBean();
                    goodsDetailBean.setImgUrl(orderBean5.getGoodPicture());
                    goodsDetailBean.setGoodCount(Integer.valueOf(orderBean5.getCount()));
                    goodsDetailBean.setGoodName(orderBean5.getGoodName());
                    goodsDetailBean.setGoodPrice(String.valueOf(Arith.mul(Double.valueOf(orderBean5.getCount()), Double.valueOf(orderBean5.getSalePrice()))));
                    //立即支付
                    Bundle bd5 = new Bundle();
                    bd5.putString("Bundle_key_1", orderBean5.getOrderNo());
                    bd5.putParcelable("Bundle_key_2", goodsDetailBean);
                    InvokeStartActivityUtils.startActivity(mContext, EvraTorPayActivity.class, bd5, false);
                } else if ("取消退款".equals(tv.getText().toString())) {
                    // Cancelling a refund also needs the callback to be set.
                    MyOrderDetailBean orderBean5 = (MyOrderDetailBean) v.getTag();
                    //取消退款
                    cancalorderOncallback.cancalRefundPay(orderBean5.getOrderNo());
                }
                break;
        }
    }

    /**
     * Public and null until set; confirm receipt, cancel order and cancel refund all call through
     * it.
     */
    public CancalorderOncallback cancalorderOncallback;

    public void setCancalorderOncallback(CancalorderOncallback cancalorderOncallback) {
        this.cancalorderOncallback = cancalorderOncallback;
    }

    /**
     * Lets the host act on an order number for the actions this adapter does not handle itself:
     * cancelling the order, cancelling a refund and confirming receipt.
     */
    public interface CancalorderOncallback {
        void cancalorderOncallback(String orderNo);

        void cancalRefundPay(String orderNo);

        void submitReceivedProduct(String orderNo);//确认收货
    }

    /**
     * Holds the row's views, looked up once when the holder is created, so each bind reuses them.
     */
    public class MyOrderViewHolder extends RecyclerView.ViewHolder {
        private TextView order_name_tv;
        private TextView order_tips_tv;
        private TextView order_status_tv;
        private TextView order_left_tv;
        private TextView order_right_tv;
        private TextView order_price_info_tv;
        private TextView order_sum_prices_tv;
        private View h_line;
        private TextView travel_line__date_tv;
        private SimpleDraweeView item_order_sdv;
        private PercentRelativeLayout content_rl;

        /**
         * Each id must exist in item_order_list, or findViewById yields null and the first bind
         * throws; content_rl must be a PercentRelativeLayout or this cast fails.
         */
        public MyOrderViewHolder(View itemView) {
            super(itemView);
            order_name_tv = (TextView) itemView.findViewById(R.id.order_name_tv);
            order_tips_tv = (TextView) itemView.findViewById(R.id.order_tips_tv);
            order_status_tv = (TextView) itemView.findViewById(R.id.order_status_tv);
            travel_line__date_tv = (TextView) itemView.findViewById(R.id.travel_line__date_tv);
            order_price_info_tv = (TextView) itemView.findViewById(R.id.order_price_info_tv);
            order_sum_prices_tv = (TextView) itemView.findViewById(R.id.order_sum_prices_tv);
            order_left_tv = (TextView) itemView.findViewById(R.id.order_left_tv);
            order_right_tv = (TextView) itemView.findViewById(R.id.order_right_tv);
            item_order_sdv = (SimpleDraweeView) itemView.findViewById(R.id.item_order_sdv);
            content_rl = (PercentRelativeLayout) itemView.findViewById(R.id.content_rl);
            h_line = itemView.findViewById(R.id.h_line);
        }
    }
}
