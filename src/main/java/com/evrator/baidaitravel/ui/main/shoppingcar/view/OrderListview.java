/*
 * A LinearLayout widget that inflates an order-fill block for one merchant: a header with the
 * merchant name, item count and total, two delivery options (self pickup and courier), and a
 * ListView of goods rows. After construction, setData must be called to fill it. setData styles
 * the option matching the bean's delivery type and fills the texts and the adapter, then sizes the
 * list to fit every row. It also wires click handlers that switch the delivery type, add or remove
 * the shipping expense from the total, and notify a CourieeStyleInterface listener. Both handlers
 * take the bean from a view tag and change it in place, so the caller's bean always holds the
 * current choice and fee.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.view;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInGoodsBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInInfoBean;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance shows exactly one OrderFillInInfoBean, the one last passed to setData.
 */
public class OrderListview extends LinearLayout {

    private ListView listView;
    /**
     * Set to an empty bean in init; setData works on its parameter instead and does not assign
     * this field.
     */
    private OrderFillInInfoBean orderFillInInfoBean;
    private TextView storeinfo_name;
    private TextView tv_totalmoney;
    private TextView tv_totalNumber;
    /**
     * Kept for the layout inflater, colors and resources used by init, setData and the adapter.
     */
    private Context context;

    private MyAdapter adapter;

    /**
     * The self-pickup option text and its address line, which the click handlers recolor to show
     * which option is selected.
     */
    private TextView tv_fillorder_selfget, tv_selfmyaddress;
    private ImageView iv_fillorder_selfget;
    /**
     * courier_style_seleget is the self-pickup row and courier_style is the courier row; each is
     * clickable and carries the bean as its tag.
     */
    private RelativeLayout courier_style_seleget, courier_style;
    private TextView tv_fillorder_expenses_text, tv_fillorder_expenses;
    /**
     * Set only by the (Context, IBaseView) constructor; the two XML constructors leave it null.
     */
    private IBaseView baseView;


    /**
     * Used when inflated from XML with a style attribute; it builds the same child views as the
     * other constructors through init.
     */
    public OrderListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        init();
    }

    public OrderListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Must be called before the user taps either delivery row, because both click handlers call
     * the listener without a null check.
     */
    public void setCourieeStyleinterface(CourieeStyleInterface courieeStyleinterface) {
        this.courieeStyleInterface = courieeStyleinterface;
    }

    /**
     * Constructor for creating the view in code; it also stores the IBaseView.
     */
    public OrderListview(Context context, IBaseView baseView) {
        super(context);
        this.context = context;
        this.baseView = baseView;

        init();

    }

    /**
     * Inflates the child layout, caches its views and attaches an empty adapter, so setData can
     * run on any constructed instance.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root means the XML root's own layout params are ignored; the
        // addView call below supplies full width and wrap-content height instead.
        View viewRoot = inflater.inflate(R.layout.myview_fillorder_listview, null);
        orderFillInInfoBean = new OrderFillInInfoBean();
        listView = (ListView) viewRoot.findViewById(R.id.ll_order_list);
        storeinfo_name = (TextView) viewRoot.findViewById(R.id.tv_time_date);
        tv_fillorder_selfget = (TextView) viewRoot.findViewById(R.id.tv_fillorder_selfget);
        tv_totalNumber = (TextView) viewRoot.findViewById(R.id.tv_orderFill_totalnum);
        tv_selfmyaddress = (TextView) viewRoot.findViewById(R.id.tv_fillorder_myaddress);
        tv_totalmoney = (TextView) viewRoot.findViewById(R.id.tv_fillorder_totalmoney);
        tv_fillorder_expenses_text = (TextView) viewRoot.findViewById(R.id.tv_fillorder_expenses_text);
        tv_fillorder_expenses = (TextView) viewRoot.findViewById(R.id.tv_fillorder_expenses);
        iv_fillorder_selfget = (ImageView) viewRoot.findViewById(R.id.iv_fillorder_selfget);
        courier_style_seleget = (RelativeLayout) viewRoot.findViewById(R.id.rl_fillorder_self);
        courier_style = (RelativeLayout) viewRoot.findViewById(R.id.rl_fillorder_courier);
        this.addView(viewRoot, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
    }

    private CourieeStyleInterface courieeStyleInterface;

    /**
     * 快递方式接口
     */
    public interface CourieeStyleInterface {
        /**
         * Called when the self-pickup row is tapped, after the row styles change and any expense
         * is removed, but before the bean's type becomes "1".
         */
        void doClickSelf();

        /**
         * Called when the courier row is tapped, after any expense is added to the total, but
         * before the bean's type becomes "2".
         */
        void doclickExpenses();
    }


    /**
     * The bean's getDeliveryType must be non-null, since equals is called on it directly; "2"
     * means courier and any other value is treated as self pickup.
     */
    public void setData(final OrderFillInInfoBean orderFillInInfoBean) {


        if (orderFillInInfoBean.getDeliveryType().equals("2")) {//已经选择了快递
            courier_style.setBackgroundResource(R.drawable.shopcar_chile_item_sale_bg);
            tv_fillorder_expenses.setTextColor(context.getResources().getColor(R.color.rgbfc592a));
            tv_fillorder_expenses_text.setTextColor(context.getResources().getColor(R.color.rgbfc592a));
            iv_fillorder_selfget.setImageResource(R.drawable.orderfillin_addressnor_flag);
            // With zero or negative expenses the free-shipping string is shown; with an expense of
            // 12.5, the yuan string followed by "12.5" is shown.
            if (orderFillInInfoBean.getExpenses() <= 0) {
                tv_fillorder_expenses_text.setText(R.string.orderfillinfo_freeship);
            } else {
                tv_fillorder_expenses_text.setText(getResources().getString(R.string.yuan) + orderFillInInfoBean.getExpenses());
            }
            // A hasAddress of "0" hides the self-pickup row in the courier branch too, so only the
            // courier option stays visible.
            if ("0".equals(orderFillInInfoBean.getHasAddress())) {
                courier_style_seleget.setVisibility(GONE);
            } else {
                courier_style_seleget.setVisibility(VISIBLE);
            }

        } else {//已经选择了自提

            if ("0".equals(orderFillInInfoBean.getHasAddress())) {//如果没有地址信息则隐藏自提部分
                courier_style_seleget.setVisibility(GONE);
            } else {

                courier_style_seleget.setVisibility(VISIBLE);
                courier_style_seleget.setBackgroundResource(R.drawable.shopcar_chile_item_sale_bg);
                tv_selfmyaddress.setTextColor(context.getResources().getColor(R.color.rgbFB622B));
                tv_fillorder_selfget.setTextColor(context.getResources().getColor(R.color.rgbFB622B));
                iv_fillorder_selfget.setImageResource(R.drawable.orderfillin_address_flag);

            }
        }

        // The bean is stored on the row so the click handlers can fetch it later; both handlers
        // read this tag, so it is the one shared instance.
        courier_style_seleget.setTag(orderFillInInfoBean);
        courier_style_seleget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Highlights self pickup and greys out the courier texts, the reverse of the
                // courier handler's styling.
                courier_style_seleget.setBackgroundResource(R.drawable.shopcar_chile_item_sale_bg);
                courier_style.setBackgroundResource(R.drawable.fillorder_distrotution_item_nor_bg);
                tv_fillorder_expenses.setTextColor(context.getResources().getColor(R.color.rgb666666));
                tv_fillorder_expenses_text.setTextColor(context.getResources().getColor(R.color.rgb666666));
                tv_selfmyaddress.setTextColor(context.getResources().getColor(R.color.rgbfc592a));
                tv_fillorder_selfget.setTextColor(context.getResources().getColor(R.color.rgbfc592a));
                iv_fillorder_selfget.setImageResource(R.drawable.orderfillin_address_flag);
                OrderFillInInfoBean orderFillInInfoBean = (OrderFillInInfoBean) courier_style_seleget.getTag();//得到当前选择快递的信息
                // The expense is subtracted only when courier was active; for example a total of
                // 110 with expense 10 becomes 100, and a second tap on self pickup leaves 100
                // alone because the type is already "1".
                if ("2".equals(orderFillInInfoBean.getDeliveryType())) {
                    orderFillInInfoBean.setTotalFee(Arith.sub(orderFillInInfoBean.getTotalFee(), orderFillInInfoBean.getExpenses()));
                }
                // The listener runs before setDeliveryType, so a listener reading this bean still
                // sees the previous type.
                courieeStyleInterface.doClickSelf();
                orderFillInInfoBean.setDeliveryType("1");
                tv_totalmoney.setText(getResources().getString(R.string.yuan) + orderFillInInfoBean.getTotalFee());


            }
        });

        // This tag is set but the courier handler below reads the self-pickup row's tag; both hold
        // the same bean.
        courier_style.setTag(orderFillInInfoBean);
        courier_style.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                courier_style_seleget.setBackgroundResource(R.drawable.fillorder_distrotution_item_nor_bg);
                courier_style.setBackgroundResource(R.drawable.shopcar_chile_item_sale_bg);
                tv_fillorder_expenses.setTextColor(context.getResources().getColor(R.color.rgbfc592a));
                tv_fillorder_expenses_text.setTextColor(context.getResources().getColor(R.color.rgbfc592a));
                tv_selfmyaddress.setTextColor(context.getResources().getColor(R.color.rgb999999));
                tv_fillorder_selfget.setTextColor(context.getResources().getColor(R.color.rgb666666));
                iv_fillorder_selfget.setImageResource(R.drawable.orderfillin_addressnor_flag);
                OrderFillInInfoBean orderFillInInfoBean = (OrderFillInInfoBean) courier_style_seleget.getTag();//得到当前选择快递的信息
                // The guard keeps the expense from being added twice: with total 100 and expense
                // 10, the first courier tap gives 110 and later taps keep 110 until self pickup is
                // chosen again.
                if (!"2".equals(orderFillInInfoBean.getDeliveryType())) {
                    orderFillInInfoBean.setTotalFee(Arith.add(orderFillInInfoBean.getTotalFee(), orderFillInInfoBean.getExpenses()));
                }
                courieeStyleInterface.doclickExpenses();
                orderFillInInfoBean.setDeliveryType("2");
                // The shown total is refreshed from the bean after the fee change, so it matches
                // what the caller will read.
                tv_totalmoney.setText(getResources().getString(R.string.yuan) + orderFillInInfoBean.getTotalFee());


            }
        });
        storeinfo_name.setText(orderFillInInfoBean.getMerchantName());
        // Shows the total as given; no expense is added here, so the bean's totalFee must already
        // reflect its delivery type.
        tv_totalmoney.setText(getResources().getString(R.string.yuan) + orderFillInInfoBean.getTotalFee());
        tv_selfmyaddress.setText(orderFillInInfoBean.getAddress());
        // Appending "" turns the numeric count into text; passing the int alone would make setText
        // treat it as a resource id.
        tv_totalNumber.setText(orderFillInInfoBean.getCount() + "");
        // The adapter copies the goods list, so getGoods must be non-null; ArrayList.addAll throws
        // on null.
        adapter.setOrderFillInInfoBeanList(orderFillInInfoBean.getGoods());
        // Runs after the adapter is filled so the measured height covers the new rows.
        setListViewHeightBasedOnChildren(listView);

    }

    /**
     * Adapter for the goods rows; it keeps its own list and reads colors, strings and the inflater
     * through the outer view.
     */
    class MyAdapter extends BaseAdapter {

        private List<OrderFillInGoodsBean> orderFillInInfoBeanList = new ArrayList<>();

        /**
         * Replaces the contents instead of the list reference, so later changes to the caller's
         * list are not seen until this is called again.
         */
        public void setOrderFillInInfoBeanList(List<OrderFillInGoodsBean> orderFillInGoodsBeanList) {

            this.orderFillInInfoBeanList.clear();
            this.orderFillInInfoBeanList.addAll(orderFillInGoodsBeanList);
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return orderFillInInfoBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return orderFillInInfoBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so ids are stable only until the list is replaced.
            return position;
        }

        /**
         * Reuses convertView and its ViewHolder tag when possible, so findViewById runs once per
         * inflated row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.fillin_orderinfo, null);
                holder.iv_goods_ico = (SimpleDraweeView) convertView.findViewById(R.id.iv_fillorder_item_ico);
                holder.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_fillorder_goodsname);
                holder.tv_goods_saleprice = (TextView) convertView.findViewById(R.id.tv_fillorder_saleprice);
                holder.tv_goods_markprice = (TextView) convertView.findViewById(R.id.tv_fillorder_markprice);
                holder.tv_goodsclass = (TextView) convertView.findViewById(R.id.orderfill_goodsclass);
                holder.tv_goods_discount = (TextView) convertView.findViewById(R.id.tv_fillorder_discount);
                holder.tv_goods_number = (TextView) convertView.findViewById(R.id.tv_fillorder_goodsnum);
                holder.tv_goods_place = (TextView) convertView.findViewById(R.id.tv_fillorder_goodsplace);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final OrderFillInGoodsBean orderFillInGoodsBean = orderFillInInfoBeanList.get(position);
            holder.tv_goods_name.setText(orderFillInGoodsBean.getGoodName());
            // The spec type is shown with a trailing colon, and the spec name goes in the place
            // field.
            holder.tv_goodsclass.setText(orderFillInGoodsBean.getSpecType() + ":");
            if (orderFillInInfoBeanList.size() == position) {
                holder.tv_goods_place.setText("listview");
            } else {
                holder.tv_goods_place.setText(orderFillInGoodsBean.getSpecName());
            }
            if (!TextUtils.isEmpty(orderFillInGoodsBean.getGoodPicture())) {//如果有图片
                HttpImageUtils.loadRoundingImg(holder.iv_goods_ico, orderFillInGoodsBean.getGoodPicture(), context, 6, 70, 70);
            } else {
                // Clearing the image keeps a recycled row from showing the previous goods picture
                // when this item has none.
                holder.iv_goods_ico.setImageURI((Uri) null);
            }
            // The discount label shows only for values strictly between 1 and 10; for example 8.5
            // is shown, while 1 or 10 hides it.
            if (orderFillInGoodsBean.getDiscount() > 1 && orderFillInGoodsBean.getDiscount() < 10) {
                holder.tv_goods_discount.setVisibility(VISIBLE);
                holder.tv_goods_discount.setText(orderFillInGoodsBean.getDiscount() + getResources().getString(R.string.zhekou));

            } else {
                holder.tv_goods_discount.setVisibility(GONE);
            }

            holder.tv_goods_saleprice.setText(getResources().getString(R.string.yuan) + orderFillInGoodsBean.getSaleprice());
            holder.tv_goods_markprice.setText(getResources().getString(R.string.yuan) + orderFillInGoodsBean.getMarketprice());
            // Strike-through is added to the paint's current flags.
            holder.tv_goods_markprice.getPaint().setFlags(holder.tv_goods_markprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            holder.tv_goods_discount.setText(orderFillInGoodsBean.getDiscount() + getResources().getString(R.string.zhekou));
            // A count of 3 displays as "x3".
            holder.tv_goods_number.setText("x" + orderFillInGoodsBean.getGoodNum());
            return convertView;
        }
    }

    /**
     * Caches a row's child views; an instance is stored in each inflated row's tag.
     */
    class ViewHolder {
        SimpleDraweeView iv_goods_ico;
        TextView tv_goods_count;//商品数量
        TextView tv_goods_name;//商品名字
        TextView tv_goods_saleprice;//现价
        TextView tv_goodsclass;
        TextView tv_goods_markprice; //市场价
        TextView tv_goods_discount;//折扣
        TextView tv_goods_number;//商品的数量
        TextView tv_goods_place;//规格名
    }


    /**
     * Gives the ListView a fixed height equal to all rows plus dividers, so every row is laid out
     * at once instead of being scrolled inside the list.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {

        // 获取listview的适配器
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is built afresh with a null convertView, so every row is inflated here just to
        // be measured.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // A measure spec of 0 is UNSPECIFIED, so each row reports its natural height
            // regardless of the parent's width.
            listItem.measure(0, 0); // 计算子项View的宽高

            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度

        }
        LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) listView.getLayoutParams();
        // For 3 rows of 120 px and a 2 px divider, the height is 360 + 2 × 2 = 364; the cast above
        // assumes the list's parent is a LinearLayout.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }


}
