/*
 * Shows a list of OrderNewInfoBean orders in a RecyclerView using three row layouts.
 * getItemViewType sorts each row by its merchantType string into scenic or hotel rows (1),
 * merchant shopping rows (2) or transport rows (3), and onCreateViewHolder inflates the matching
 * layout and holder. onBindViewHolder groups the same strings again to choose setScenicData,
 * setShopData or setTrafficData, so both switches must list the same type strings or the holder
 * cast inside a bind method fails. Each bind method stores the row position as the tag of its
 * clickable views and registers the adapter as their listener; onClick reads that tag back and
 * passes the view and position to the OrderNewListCallBack given at construction.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.mine.bean.OrderNewInfoBean;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.widget.OrderItemView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * <li>desc:新的订单列表适配器</li>
 */
public class OrderNewListAdapter extends BaseRecyclerAdapter<OrderNewInfoBean> implements View.OnClickListener {

    /**
     * Must be non-null: onClick calls it for every handled click without a check.
     */
    private OrderNewListCallBack callBack;
    private String sceniCountPriceString = "数量%1$s  总价：￥%2$s";
    /**
     * Filled by setShopData with the item count and then the total fee, e.g. "2" and "58" give
     * "共计2件商品  合计：￥58".
     */
    private String shoppingPriceString = "共计%1$s件商品  合计：￥%2$s";
    private String describe = "入住时间：%1$s";
    /**
     * Used by all three bind methods around the name returned by getOrderSource or passed in; an
     * unknown source code puts an empty name inside the sentence.
     */
    private String sourceFormat = "本产品由%1$s提供";//订单来源
    /**
     * Wraps both the computed unit price and the struck-through sale price in setScenicData.
     */
    private String priceString = "￥%1$s";//价格
    /**
     * Prefixes the count with "×", e.g. a count of 3 becomes "×3".
     */
    private String countString = "×%1$s";//数量
    private String goodsTypeFormat = "分类：%1$s";
    private String goodsTimeFormat = "有效期：%1$s";

    /**
     * The context goes to the base adapter, which supplies the mContext used below for inflation,
     * strings and colours; the callback is kept for onClick.
     */
    public OrderNewListAdapter(Context context, OrderNewListCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public int getItemViewType(int position) {
        // Starts at 1 and only the merchant and transport cases change it, so an empty
        // merchantType or any string not listed stays a scenic row. For example "dish" gives 2,
        // "Trains" gives 3 and "scenicSpot" or an unknown value gives 1.
        int viewType = 1;
        if (TextUtils.isEmpty(getItem(position).getMerchantType())) {
            viewType = 1;
        } else {
            switch (getItem(position).getMerchantType()) {
                case "scenicSpot":
                case "HotelDomestic":
                case "HotelInternate":
                case "play":
                case "hotel":
                case "activity":
                    viewType = 1;
                    break;
                // 商家的类型
                case "tourStudy":
                case "dish":
                case "shop":
                case "leisure":
                case "trip":

                    viewType = 2;
                    break;
                // 交通的类型
                case "Trains":
                case "FlightInternate":
                case "traffic":
                case "TrainInternat":
                case "FlightDomestic":
                    viewType = 3;
                    break;
            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Handles the three values getItemViewType can return; each layout is inflated with
        // attachToRoot false so the RecyclerView attaches the row itself.
        switch (viewType) {
            case 1:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_order_scenic_list, parent, false);
                return new ScenicViewHolder(view1);
            case 2:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_order_shopping_list, parent, false);
                return new ShoppingViewHolder(view2);
            case 3:
                View view3 = LayoutInflater.from(mContext).inflate(R.layout.item_order_traffic_list, parent, false);
                return new TrafficViewHolder(view3);
            default:
                return null;
        }
    }

    /**
     * Rows whose merchantType is empty get a scenic holder from getItemViewType and are bound
     * with setScenicData. Unknown types go to setScenicData, matching view type 1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderNewInfoBean infoBean = getItem(position);
        // Leaves the row unbound when either the holder or the item is missing.
        if (holder == null || infoBean == null) {
            return;
        }
        // Checked before the switch because switching on a null String throws a
        // NullPointerException.
        if (TextUtils.isEmpty(infoBean.getMerchantType())) {
            setScenicData(holder, infoBean, infoBean.getEndTime(), getOrderSource(infoBean.getSourceType()),
                    R.drawable.same_happy, position);
            return;
        }
        switch (infoBean.getMerchantType()) {
            case "scenicSpot":
                setScenicData(holder, infoBean, infoBean.getEndTime(), getOrderSource(infoBean.getSourceType()),
                        R.drawable.same_happy, position);
                break;
            case "HotelDomestic":
                setScenicData(holder, infoBean, infoBean.getEndTime(), getOrderSource(infoBean.getSourceType()),
                        R.drawable.same_happy, position);
                break;
            case "HotelInternate":
                setScenicData(holder, infoBean, infoBean.getEndTime(), getOrderSource(infoBean.getSourceType()),
                        R.drawable.same_happy, position);
                break;
            case "play":
                setScenicData(holder, infoBean, infoBean.getEndTime(), getOrderSource(infoBean.getSourceType()),
                        R.drawable.same_happy, position);
                break;
            case "hotel":
                setScenicData(holder, infoBean, infoBean.getEndTime(), getOrderSource(infoBean.getSourceType()),
                        R.drawable.same_happy, position);
                break;
            case "activity":
                setScenicData(holder, infoBean, infoBean.getEndTime(), getOrderSource(infoBean.getSourceType()),
                        R.drawable.same_happy, position);
                break;

            // 商家的类型
            case "tourStudy":
            case "dish":
            case "shop":
            case "leisure":
            case "trip":
                // Merchant rows get a fixed source name here instead of one mapped from
                // sourceType.
                setShopData(holder, infoBean, "百代", position);
                break;


            // 交通的类型
            case "Trains":
            case "FlightInternate":
            case "traffic":
            case "TrainInternat":
            case "FlightDomestic":
                // Transport rows map their source code inside setTrafficData.
                setTrafficData(holder, infoBean, position);
                break;

            default:
                setScenicData(holder, infoBean, infoBean.getEndTime(), getOrderSource(infoBean.getSourceType()),
                        R.drawable.same_happy, position);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The tag must be the Integer position stored by a bind method; the cast unboxes it. Every
        // matched id forwards the same way, and ids not in the switch are ignored.
        int postion = (int) v.getTag();
        switch (v.getId()) {
            case R.id.parent_container:
                callBack.onClick(v, postion);
                break;

            // 商家的类型
            case R.id.shopping_parant_container:
                callBack.onClick(v, postion);
                break;
            case R.id.shop_name:
                callBack.onClick(v, postion);
                break;
            case R.id.cancel_btn:
                callBack.onClick(v, postion);
                break;
            case R.id.pay_btn:
                callBack.onClick(v, postion);
                break;
            case R.id.confirm_btn:
                callBack.onClick(v, postion);
                break;
            case R.id.refund_btn:
                callBack.onClick(v, postion);
                break;

            //交通数据
            case R.id.traffic_parant_container:
                callBack.onClick(v, postion);
                break;
        }
    }

    //获取相应的订单状态
    private String getOrderStatue(String orderStatue) {
        // Maps a status code to a localized label. Null, empty or unlisted codes, "C" among them,
        // return "", which leaves the status view blank.
        if (!TextUtils.isEmpty(orderStatue)) {
            switch (orderStatue) {
                case "31":
                    return mContext.getString(R.string.mine_order_waitmai_pay);

                case "32":
                    return mContext.getString(R.string.mine_business_send_product);

                case "33":
                    return mContext.getString(R.string.mine_order_waitmai_goods);

                case "34":
                    return mContext.getString(R.string.mine_order_jiaoyi_finish);

                case "35":
                    return mContext.getString(R.string.mine_order_jiaoyi_away);

                case "1":
                    return mContext.getString(R.string.mine_order_th);

                case "4":
                    return mContext.getString(R.string.mine_goback_moneystyle);

                case "36":
                    return mContext.getString(R.string.paying);

            }
        }
        return "";
    }

    //获取相应的订单来源
    private String getOrderSource(String source) {
        // Maps a two-letter source code to a display name; unlisted codes return "", giving
        // sourceFormat an empty name.
        switch (source) {
            case "bd":
                return "百代";

            case "tc":
                return "同程";

            case "xc":
                return "携程";

            case "yl":
                return "永乐";
        }
        return "";
    }

    private void getOrderStyle(ShoppingViewHolder vh, int managerVisibility,
                               int cancelVisibility, int payVisibility, int confirmVisibility, int refundVisibility) {
        // Applies one visibility to each action control of a shopping row. When the manager bar is
        // visible, orderSource1 turns INVISIBLE, keeping its space, and orderSource2 shows
        // instead; otherwise orderSource1 shows and orderSource2 takes the manager's value, which
        // every caller here passes as GONE.
        vh.managerContainer.setVisibility(managerVisibility);
        vh.cancelBtn.setVisibility(cancelVisibility);
        vh.payBtn.setVisibility(payVisibility);
        vh.confirmBtn.setVisibility(confirmVisibility);
        vh.refundBtn.setVisibility(refundVisibility);
        if (managerVisibility == View.VISIBLE) {
            vh.orderSource1.setVisibility(View.INVISIBLE);
            vh.orderSource2.setVisibility(managerVisibility);
        } else {
            vh.orderSource1.setVisibility(View.VISIBLE);
            vh.orderSource2.setVisibility(managerVisibility);
        }
    }

    /**
     * @param holder      holder
     * @param describe    内容的动态文字
     * @param source      来源
     * @param placeHolder 占位图
     */
    public void setScenicData(RecyclerView.ViewHolder holder,
                              final OrderNewInfoBean bean, String describe, String source, int placeHolder, int position) {
        // The cast succeeds only for holders created as view type 1, the scenic layout.
        ScenicViewHolder vh = (ScenicViewHolder) holder;
        // The first row hides its top divider and later rows show it; both branches set it because
        // holders are reused across positions.
        if (position == 0) {
            vh.line_top.setVisibility(View.GONE);
        } else {
            vh.line_top.setVisibility(View.VISIBLE);
        }
        vh.goodsSource.setText(String.format(sourceFormat, source));
        // Cleared first so a reused holder keeps no old date for types that set none, such as play
        // and activity.
        vh.goodsTime.setText("");
        if (!TextUtils.isEmpty(bean.getMerchantType())) {
            switch (bean.getMerchantType()) {
                case "scenicSpot":
                    vh.goodsLogo.setImageURI(Uri.parse("res://com.evrator.baidaitravel/2131231567"));
                    // A date that DateUtils accepts is reformatted through a timestamp; anything
                    // else is shown after the label as it came from the end time.
                    if (DateUtils.isValidDate(describe)) {
                        vh.goodsTime.setText("游玩时间：" + DateUtils.stampToMyDate(DateUtils.dateToStamp(describe)));
                    } else {
                        vh.goodsTime.setText("游玩时间：" + describe);
                    }
                    break;
                case "HotelDomestic":
                    vh.goodsLogo.setImageURI(Uri.parse("res://com.evrator.baidaitravel/2131231564"));
                    if (DateUtils.isValidDate(describe)) {
                        vh.goodsTime.setText("入住时间：" + DateUtils.stampToMyDate(DateUtils.dateToStamp(describe)));
                    } else {
                        vh.goodsTime.setText("入住时间：" + describe);
                    }
                    break;
                case "HotelInternate":
                    vh.goodsLogo.setImageURI(Uri.parse("res://com.evrator.baidaitravel/2131231564"));
                    if (DateUtils.isValidDate(describe)) {
                        vh.goodsTime.setText("入住时间：" + DateUtils.stampToMyDate(DateUtils.dateToStamp(describe)));
                    } else {
                        vh.goodsTime.setText("入住时间：" + describe);
                    }
                    break;
                case "play":
                    vh.goodsLogo.setImageURI(Uri.parse("res://com.evrator.baidaitravel/2131231565"));
                    break;
                case "hotel":
                    vh.goodsLogo.setImageURI(Uri.parse("res://com.evrator.baidaitravel/2131231564"));
                    if (DateUtils.isValidDate(describe)) {
                        vh.goodsTime.setText("入住时间：" + DateUtils.stampToMyDate(DateUtils.dateToStamp(describe)));
                    } else {
                        vh.goodsTime.setText("入住时间：" + describe);
                    }
                    break;
                case "activity":
                    vh.goodsLogo.setImageURI(Uri.parse("res://com.evrator.baidaitravel/2131231565"));
                    break;
                default:
                    vh.goodsLogo.setImageURI(Uri.parse("res://com.evrator.baidaitravel/2131231975"));
                    break;

            }
        } else {
            vh.goodsLogo.setImageURI(Uri.parse("res://com.evrator.baidaitravel/2131231975"));
        }

        vh.orderStatus.setText(bean.getOrderStatusName());
        vh.goodsName.setText(bean.getGoodName());
        if (!TextUtils.isEmpty(bean.getMerchantType())) {
            switch (bean.getMerchantType()) {
                case "scenicSpot":
                    // Every path here hides the count view, so the count text set below is not
                    // seen.
                    vh.goodsCount.setVisibility(View.GONE);
                    vh.goodsCount.setText(String.valueOf(bean.getCount()));
                    break;
                default:
                    vh.goodsCount.setVisibility(View.GONE);
                    break;
            }
        } else {
            vh.goodsCount.setVisibility(View.GONE);
        }

        //单价 = 总价 / 数量
        vh.goodsCurrentPrice.setText(String.format(priceString, String.valueOf(Arith.div(bean.getTotalfee(), bean.getCount(), 2))));
        // Good types "5" and "6" never show the struck-through sale price. For the others, a
        // discount of at least 1 and below 10, for example 8, shows the discount with the "折"
        // suffix plus the sale price, while 0 or 10 hides both.
        if (!bean.getGoodType().equals("5") && !bean.getGoodType().equals("6")) {
            if (bean.getDiscount() >= 1 && bean.getDiscount() < 10) {
                vh.goodsDiscount.setVisibility(View.VISIBLE);
                vh.goodsOriginalCostPrice.setVisibility(View.VISIBLE);
                vh.goodsDiscount.setText(String.valueOf(bean.getDiscount()) + "折");
            } else {
                vh.goodsDiscount.setVisibility(View.GONE);
                vh.goodsOriginalCostPrice.setVisibility(View.GONE);
            }
            vh.goodsOriginalCostPrice.setText(String.format(priceString, bean.getSalePrice()));
            // setFlags replaces all paint flags with strike-through alone, so anti-aliasing is
            // switched back on by the next call; the tag records both flags together.
            vh.goodsOriginalCostPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            vh.goodsOriginalCostPrice.getPaint().setAntiAlias(true);
            vh.goodsOriginalCostPrice.setTag(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            vh.goodsOriginalCostPrice.setVisibility(View.GONE);
        }
        //数量
        vh.goodsCount.setText(String.format(countString, String.valueOf(bean.getCount())));
        vh.totalPrice.setText("合计：" + "￥" + String.valueOf(bean.getTotalfee()));
        // This tag is the position onClick later passes to the callback for a row click.
        vh.parent.setTag(position);
        vh.parent.setOnClickListener(this);
    }

    public void setShopData(RecyclerView.ViewHolder holder,
                            OrderNewInfoBean bean, String orderSource, int position) {
        // The cast succeeds only for holders created as view type 2, the shopping layout.
        ShoppingViewHolder vh = (ShoppingViewHolder) holder;
        if (position == 0) {
            vh.line_top.setVisibility(View.GONE);
        } else {
            vh.line_top.setVisibility(View.VISIBLE);
        }
        // OrderItemView renders the order's goods list from the bean.
        vh.goodsItem.setData(bean.getGoods());
        vh.shopName.setText(bean.getMerchantName());
        // Both source lines carry the same text; getOrderStyle decides which of them is visible.
        vh.orderSource1.setText(String.format(sourceFormat, orderSource));
        vh.orderSource2.setText(String.format(sourceFormat, orderSource));
        vh.orderPriceCount.setText(String.format(shoppingPriceString, String.valueOf(bean.getCount()), String.valueOf(bean.getTotalfee())));
        vh.shoppingParantContainer.setTag(position);
        vh.shoppingParantContainer.setOnClickListener(this);

        // 记录当前的位置
        vh.shopName.setTag(position);
        vh.shopName.setOnClickListener(this);
        vh.cancelBtn.setTag(position);
        vh.cancelBtn.setOnClickListener(this);
        vh.payBtn.setTag(position);
        vh.payBtn.setOnClickListener(this);

        vh.confirmBtn.setTag(position);
        vh.confirmBtn.setOnClickListener(this);

        vh.refundBtn.setTag(position);
        vh.refundBtn.setOnClickListener(this);


        vh.determineChekbox.setTag(position);
        vh.determineChekbox.setOnClickListener(this);


        // totalStatus picks the label and the buttons: "31" shows the manager bar with cancel and
        // pay, "33" shows it with confirm, and every other code, empty included, hides the bar and
        // all buttons.
        if (!TextUtils.isEmpty(bean.getTotalStatus())) {
            switch (bean.getTotalStatus()) {
                case "31":
                    //等待买家付款
                    vh.orderStaute.setText(getOrderStatue(bean.getTotalStatus()));
                    getOrderStyle(vh, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
                    break;
                case "32":
                    //商家已发货
                    vh.orderStaute.setText(getOrderStatue(bean.getTotalStatus()));
                    getOrderStyle(vh, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                case "33":
                    /*
                    * 等待买家收货
                    * 判断收货方式，如果为到店自取时，则显示到店自取的状态，其他的情况为统一的确认收货的状态
                    * */
                    if ("1".equals(bean.getDeliveryType())) {
                        // Both branches show the same confirm button; deliveryType "1" only
                        // switches the label to the pickup text.
                        getOrderStyle(vh, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                        vh.orderStaute.setText(mContext.getString(R.string.mine_guest_bring_product));
                    } else {
                        getOrderStyle(vh, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                        vh.orderStaute.setText(mContext.getString(R.string.mine_order_waitmai_goods));
                    }
                    break;
                case "34":
                    //交易完成
                    vh.orderStaute.setText(getOrderStatue(bean.getTotalStatus()));
                    getOrderStyle(vh, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                case "35":
                    //交易已取消
                    vh.orderStaute.setText(getOrderStatue(bean.getTotalStatus()));
                    getOrderStyle(vh, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;

                case "36":
                    //支付中
                    vh.orderStaute.setText(getOrderStatue(bean.getTotalStatus()));
                    getOrderStyle(vh, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                // "C" has no entry in getOrderStatue, so its label comes out empty.
                case "C":
                    vh.orderStaute.setText(getOrderStatue(bean.getTotalStatus()));
                    getOrderStyle(vh, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;

                // 待退货状态
                case "1":
                    vh.orderStaute.setText(getOrderStatue(bean.getTotalStatus()));
                    getOrderStyle(vh, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                //售后中
                case "4":
                    vh.orderStaute.setText(getOrderStatue(bean.getTotalStatus()));
                    getOrderStyle(vh, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                default:
                    // Unknown codes clear the label so a reused row shows no stale status.
                    vh.orderStaute.setText("");
                    getOrderStyle(vh, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
            }
        } else {
            vh.orderStaute.setText("");
            getOrderStyle(vh, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        }
    }

    public void setTrafficData(RecyclerView.ViewHolder holder,
                               OrderNewInfoBean bean, int position) {
        // The cast succeeds only for holders created as view type 3, the transport layout.
        TrafficViewHolder vh = (TrafficViewHolder) holder;
        if (position == 0) {
            vh.line_top.setVisibility(View.GONE);
        } else {
            vh.line_top.setVisibility(View.VISIBLE);
        }
        // The type badge shows only when merchantType is set; each flight or train code sets a
        // label and background colour, and other codes such as "traffic" get no text with the
        // trafin colour.
        if (!TextUtils.isEmpty(bean.getMerchantType())) {
            vh.trafficType.setVisibility(View.VISIBLE);
            switch (bean.getMerchantType()) {
                case "FlightDomestic":
                    vh.trafficType.setText(mContext.getString(R.string.plane));
                    vh.trafficType.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
                    break;
                case "Trains":

                    vh.trafficType.setText(mContext.getString(R.string.train));
                    vh.trafficType.setBackgroundColor(mContext.getResources().getColor(R.color.trafin));
                    break;
                case "FlightInternate":
                    vh.trafficType.setText(mContext.getString(R.string.plane));
                    vh.trafficType.setBackgroundColor(mContext.getResources().getColor(R.color.trafin));
                    break;

                case "TrainInternat":
                    vh.trafficType.setText(mContext.getString(R.string.train));
                    vh.trafficType.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
                    break;
                default:
                    vh.trafficType.setText("");
                    vh.trafficType.setBackgroundColor(mContext.getResources().getColor(R.color.trafin));
                    break;
            }
        } else {
            vh.trafficType.setVisibility(View.GONE);
        }

        // The end time is shown as received, without the date reformatting setScenicData applies.
        vh.trafficTime.setText("行程日期  " + bean.getEndTime());
        vh.orderStatus.setText(getOrderStatue(bean.getTotalStatus()));
        //--------------------始发地与目的地的分割---------------------------------
        String[] aispSelect = bean.getGoodName().split("-");
        vh.trafficFrom.setText(aispSelect[0]);
        vh.trafficDestion.setText(aispSelect.length > 1 ? aispSelect[1] : "");
        //-----------------------------------------------------------
        vh.orderSource.setText(String.format(sourceFormat, getOrderSource(bean.getSourceType())));
        vh.traffiCountPrice.setText("￥" + String.valueOf(bean.getTotalfee()));
        // Replaces the label set from getOrderStatue above, so the bean's own status name is what
        // the row finally shows.
        vh.orderStatus.setText(bean.getOrderStatusName());

        // Only the whole container is tagged and listened to in transport rows, so these rows
        // report a single kind of click.
        vh.parantContainer.setTag(position);
        vh.parantContainer.setOnClickListener(this);
    }

    /**
     * Receives the clicked view, whose id separates a whole-row click from a button click, and the
     * adapter position read from its tag.
     */
    public interface OrderNewListCallBack {
        void onClick(View view, int position);
    }


    /**
     * Caches the scenic layout's views once per holder so binding does no lookups; its private
     * fields are reachable from the adapter because this is an inner class.
     */
    public class ScenicViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout parent;

        private PercentRelativeLayout content_rl;

        private SimpleDraweeView goodsLogo;

        private TextView goodsName;

        private TextView goodsTime;

        private TextView goodsSource;

        private TextView goodsCurrentPrice;

        private TextView goodsOriginalCostPrice;

        private TextView goodsDiscount;

        private TextView goodsCount;

        private TextView totalPrice;

        private TextView orderStatus;

        private View line_top;

        public ScenicViewHolder(View itemView) {
            super(itemView);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name);
            orderStatus = (TextView) itemView.findViewById(R.id.order_status);
            goodsTime = (TextView) itemView.findViewById(R.id.goods_time);
            goodsLogo = (SimpleDraweeView) itemView.findViewById(R.id.goods_logo);
            content_rl = (PercentRelativeLayout) itemView.findViewById(R.id.content_rl);
            goodsSource = (TextView) itemView.findViewById(R.id.order_source);
            parent = (RelativeLayout) itemView.findViewById(R.id.parent_container);
            goodsCurrentPrice = (TextView) itemView.findViewById(R.id.item_current_price);
            goodsOriginalCostPrice = (TextView) itemView.findViewById(R.id.item_original_cost_price);
            goodsDiscount = (TextView) itemView.findViewById(R.id.goods_discount);
            goodsCount = (TextView) itemView.findViewById(R.id.goods_count);
            totalPrice = (TextView) itemView.findViewById(R.id.order_total_price);
            line_top = itemView.findViewById(R.id.line_top);
        }
    }

    /**
     * Caches the shopping layout's views, including the action buttons that getOrderStyle shows or
     * hides and the check_box image tagged in setShopData.
     */
    public class ShoppingViewHolder extends RecyclerView.ViewHolder {
        private TextView orderStaute;
        private LinearLayout managerContainer;
        private LinearLayout shopContainer;
        private Button cancelBtn;
        private Button payBtn;
        private Button confirmBtn;
        private Button refundBtn;
        private TextView shopName;
        private OrderItemView goodsItem;
        private TextView orderSource1;
        private ImageView determineChekbox;
        private TextView orderSource2;
        private TextView orderPriceCount;
        private RelativeLayout shoppingParantContainer;
        private View line_top;

        public ShoppingViewHolder(View itemView) {
            super(itemView);
            shopName = (TextView) itemView.findViewById(R.id.shop_name);
            goodsItem = (OrderItemView) itemView.findViewById(R.id.goods_item);
            orderSource1 = (TextView) itemView.findViewById(R.id.order_source1);
            orderSource2 = (TextView) itemView.findViewById(R.id.order_source2);
            orderStaute = (TextView) itemView.findViewById(R.id.order_status);
            orderPriceCount = (TextView) itemView.findViewById(R.id.total_count);
            shoppingParantContainer = (RelativeLayout) itemView.findViewById(R.id.shopping_parant_container);
            managerContainer = (LinearLayout) itemView.findViewById(R.id.manager_container);
            cancelBtn = (Button) itemView.findViewById(R.id.cancel_btn);
            payBtn = (Button) itemView.findViewById(R.id.pay_btn);
            confirmBtn = (Button) itemView.findViewById(R.id.confirm_btn);
            refundBtn = (Button) itemView.findViewById(R.id.refund_btn);
            determineChekbox = (ImageView) itemView.findViewById(R.id.check_box);
            shopContainer = (LinearLayout) itemView.findViewById(R.id.shop_container);
            line_top = itemView.findViewById(R.id.line_top);
        }
    }


    /**
     * Caches the transport layout's views once per holder; setTrafficData fills the type badge,
     * date, route, status, source and price from them.
     */
    public class TrafficViewHolder extends RecyclerView.ViewHolder {
        private TextView trafficType;
        private TextView trafficTime;
        private TextView trafficFrom;//出发地
        private TextView trafficDestion;//目的地
        private TextView orderStatus;
        private TextView orderSource;//来源
        private TextView traffiCountPrice;
        private PercentRelativeLayout parantContainer;
        private TextView trafficNum;
        private LinearLayout bottomContainer;

        private Button cancelBtn;
        private Button payBtn;
        private Button confirmBtn;
        private Button refundBtn;
        private View line_top;


        public TrafficViewHolder(View itemView) {
            super(itemView);
            trafficType = (TextView) itemView.findViewById(R.id.trffic_type);
            trafficTime = (TextView) itemView.findViewById(R.id.trffic_time);
            trafficFrom = (TextView) itemView.findViewById(R.id.trffic_from);
            trafficDestion = (TextView) itemView.findViewById(R.id.trffic_destion);
            traffiCountPrice = (TextView) itemView.findViewById(R.id.traffic_ticp_count_price);
            trafficNum = (TextView) itemView.findViewById(R.id.traffic_ticp_count_price);
            orderStatus = (TextView) itemView.findViewById(R.id.order_status);
            orderSource = (TextView) itemView.findViewById(R.id.trffic_source);
            parantContainer = (PercentRelativeLayout) itemView.findViewById(R.id.traffic_parant_container);
            bottomContainer = (LinearLayout) itemView.findViewById(R.id.bottom_container);

            cancelBtn = (Button) itemView.findViewById(R.id.cancel_btn);
            payBtn = (Button) itemView.findViewById(R.id.pay_btn);
            confirmBtn = (Button) itemView.findViewById(R.id.confirm_btn);
            refundBtn = (Button) itemView.findViewById(R.id.refund_btn);
            line_top = itemView.findViewById(R.id.line_top);
        }
    }
}
