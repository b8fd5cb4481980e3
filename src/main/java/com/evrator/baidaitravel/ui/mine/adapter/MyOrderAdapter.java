/*
 * Binds a list of MyOrderDetailBean rows into a RecyclerView, with one card layout for train and
 * flight orders and another for every other merchant type. getItemViewType picks the layout from
 * the merchant type, and onCreateViewHolder inflates it. onBindViewHolder fills in text, images
 * and the left/right action buttons, and show_view and show_dummy_status decide the status labels
 * and buttons for the adapter's own orders. Each clickable view carries its row's bean as a tag.
 * The single onClick method reads that tag and the tapped button's current label, then opens a
 * detail, payment or refund screen or calls back into the host through CancalorderOncallback.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderDetailScenicSpotActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderThirdDetailActivity;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 我的订单的适配器
 */

public class MyOrderAdapter extends BaseRecyclerAdapter<MyOrderDetailBean> implements View.OnClickListener {
    /**
     * Used to inflate layouts, read resources and start activities; it is kept here even though
     * the constructor also passes it to the base adapter.
     */
    private Context mContext;
    /**
     * Written on every getItemViewType call and then returned; it only ever holds the most
     * recently computed view type.
     */
    int type = 0;
    /**
     * The host's handler for cancelling an order, confirming receipt and cancelling a refund.
     * onClick calls it without a null check, so it must be set through setCancalorderOncallback
     * before those buttons can be tapped, or the click throws NullPointerException.
     */
    public CancalorderOncallback cancalorderOncallback;

    public MyOrderAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Implemented by the host screen to carry out actions the list cannot do itself; each method
     * gets only the order number taken from the tapped row's bean.
     */
    public interface CancalorderOncallback {
        void cancalorderOncallback(String orderNo);

        void submitReceivedProduct(String orderNo);

        void cancalRefundPay(String orderNo);
    }

    public void setCancalorderOncallback(CancalorderOncallback cancalorderOncallback) {
        this.cancalorderOncallback = cancalorderOncallback;
    }

    /**
     * Returns 1 for the four transport merchant types (Trains, FlightDomestic, TrainInternat,
     * FlightInternate) and 2 for everything else, so a "hotel" row gets 2 and the general card.
     * The comparison is case-sensitive and calls equals on getMerchantType(), so every row must
     * carry a non-null merchant type.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position).getMerchantType().equals("Trains") || getItem(position).getMerchantType().equals
                ("FlightDomestic") || getItem(position).getMerchantType().equals("TrainInternat") || getItem
                (position).getMerchantType().equals("FlightInternate")) {
            type = 1;
        } else {
            type = 2;
        }
        return type;
    }

    /**
     * Maps view type 1 to the traffic card with MyOrderViewHolder2 and any other value to the
     * general card with MyOrderViewHolder. onBindViewHolder casts the holder by the same rule, so
     * the two methods must stay in step.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_order_traffic_list, parent, false);
            holder = new MyOrderViewHolder2(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_new_order_list, parent, false);
            holder = new MyOrderViewHolder(view);

        }

        return holder;
    }

    /**
     * Recomputes the view type from the bean to choose the cast. RecyclerView reuses holders, so
     * any view property set for one row keeps its value for the next row bound to that holder
     * unless a branch sets it again; the branches below set visibility, text and colour
     * explicitly.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (1 != getItemViewType(position)) {
            MyOrderViewHolder myHolder = (MyOrderViewHolder) holder;
            MyOrderDetailBean mBean = getItem(position);
            // For shop rows the validity line is shown only when goodType parses to 1, and
            // getGoodType must hold an integer string because Integer.valueOf throws
            // NumberFormatException otherwise. The end time is cut at its first space, so a value
            // holding a date and a time shows only the date part. An empty end time shows the bare
            // label.
            if (mBean.getMerchantType().equals("shop")) {
                if (Integer.valueOf(mBean.getGoodType()) == 1) {
                    if (TextUtils.isEmpty(mBean.getEndTime())) {
                        myHolder.travel_line__date_tv.setText("有效期至：");
                    } else {
                        String[] str = mBean.getEndTime().split(" ");
                        myHolder.travel_line__date_tv.setText("有效期至：" + str[0]);
                    }
                    myHolder.travel_line__date_tv.setVisibility(View.VISIBLE);
                } else {
                    myHolder.travel_line__date_tv.setVisibility(View.GONE);
                }
            }
            // Dish rows always show the validity line, with the end time exactly as given and no
            // trimming of a time part.
            if (mBean.getMerchantType().equals("dish")) {
                myHolder.travel_line__date_tv.setText("有效期至：" + mBean.getEndTime());
                myHolder.travel_line__date_tv.setVisibility(View.VISIBLE);
            }

            // Scenic-spot, hotel and play rows are third-party orders. Each shows a provider
            // notice with its own icon, a fixed category image, and the server's status name in a
            // neutral colour. Both action buttons are hidden with INVISIBLE, which keeps their
            // layout space, unlike GONE. These rows never go through show_view.
            if (mBean.getMerchantType().equals("scenicSpot")) {
                myHolder.order_tips_tv.setVisibility(View.VISIBLE);
                myHolder.order_tips_tv.setText("本产品由同程提供");
                // Bounds must be set before setCompoundDrawables, because, unlike the
                // WithIntrinsicBounds variant, it draws nothing for a drawable with empty bounds;
                // here the bounds are the drawable's minimum size.
                Drawable img_off = mContext.getResources().getDrawable(R.drawable.same_city);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                myHolder.order_tips_tv.setCompoundDrawables(img_off, null, null, null);
                myHolder.travel_line__date_tv.setText("时间：" + mBean.getEndTime());
                myHolder.travel_line__date_tv.setVisibility(View.VISIBLE);
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_left_tv.setVisibility(View.INVISIBLE);
                myHolder.order_right_tv.setVisibility(View.INVISIBLE);
                myHolder.order_status_tv.setText(mBean.getOrderStatusName());
                myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.white222));
                // Clearing the URI drops any picture loaded for an earlier row in this recycled
                // holder, leaving only the category background.
                myHolder.item_order_sdv.setImageURI((Uri) null);
                myHolder.item_order_sdv.setBackgroundResource(R.drawable.destination_jingdian2);
                myHolder.order_sum_prices_tv.setText(mBean.getSalePrice() + "元");
            } else if (mBean.getMerchantType().equals("hotel") || mBean.getMerchantType().equals("HotelInternate")
                    || mBean.getMerchantType().equals("HotelDomestic")) {
                myHolder.order_tips_tv.setVisibility(View.VISIBLE);
                myHolder.order_tips_tv.setText("本产品由携程提供");
                Drawable img_off = mContext.getResources().getDrawable(R.drawable.xiecheng);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                myHolder.order_tips_tv.setCompoundDrawables(img_off, null, null, null);
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_left_tv.setVisibility(View.INVISIBLE);
                myHolder.order_right_tv.setVisibility(View.INVISIBLE);
                myHolder.travel_line__date_tv.setText("时间：" + mBean.getEndTime());
                myHolder.travel_line__date_tv.setVisibility(View.VISIBLE);
                myHolder.order_status_tv.setText(mBean.getOrderStatusName());
                myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.white222));
                myHolder.order_sum_prices_tv.setText(mBean.getSalePrice() + "元");
                myHolder.item_order_sdv.setImageURI((Uri) null);
                myHolder.item_order_sdv.setBackgroundResource(R.drawable.destination_zhusu2);
            } else if (mBean.getMerchantType().equals("play")) {
                myHolder.order_tips_tv.setVisibility(View.VISIBLE);
                myHolder.order_tips_tv.setText("本产品由永乐提供");
                Drawable img_off = mContext.getResources().getDrawable(R.drawable.same_happy);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                myHolder.order_tips_tv.setCompoundDrawables(img_off, null, null, null);
                myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.white222));
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_left_tv.setVisibility(View.INVISIBLE);
                myHolder.order_right_tv.setVisibility(View.INVISIBLE);
                myHolder.item_order_sdv.setImageURI((Uri) null);
                myHolder.item_order_sdv.setBackgroundResource(R.drawable.destination_wanle2);
                myHolder.order_status_tv.setText(mBean.getOrderStatusName());
                myHolder.travel_line__date_tv.setText("时间：" + mBean.getEndTime());
                myHolder.travel_line__date_tv.setVisibility(View.VISIBLE);
                myHolder.order_sum_prices_tv.setText(mBean.getSalePrice() + "元");
            } else {
                myHolder.order_tips_tv.setVisibility(View.VISIBLE);
                myHolder.order_tips_tv.setText("本产品由百代提供");
                myHolder.order_tips_tv.setCompoundDrawables(null, null, null, null);
                if (TextUtils.isEmpty(mBean.getGoodPicture())) {
                    myHolder.item_order_sdv.setImageURI((Uri) null);
                    myHolder.item_order_sdv.setBackgroundResource(R.drawable.zhanweitu_activilist);
                } else {
                    HttpImageUtils.loadImg(myHolder.item_order_sdv, mBean.getGoodPicture(), mContext);
                }
                show_view(myHolder, mBean);
                show_dummy_status(myHolder, mBean);
                // Only this branch puts a price label before the total; third-party rows show just
                // the amount and its unit.
                myHolder.order_sum_prices_tv.setText("总价：￥" + mBean.getSalePrice() + "元");

            }
            // Shared by both general-card paths; the count is shown with a ticket-unit suffix.
            myHolder.order_name_tv.setText(mBean.getGoodName());
            myHolder.order_price_info_tv.setText(mBean.getCount() + "张");
            // Every clickable view routes to this adapter's onClick, which tells them apart by
            // view id and reads the row's bean back from the tag. Each tag must therefore be
            // refreshed on every bind, or a recycled holder would act on the previous row's order.
            myHolder.content_rl.setOnClickListener(this);
            myHolder.order_right_tv.setOnClickListener(this);
            myHolder.order_left_tv.setOnClickListener(this);
            myHolder.order_status_tv.setTag(mBean);
            myHolder.content_rl.setTag(mBean);
            myHolder.order_right_tv.setTag(mBean);
            myHolder.order_left_tv.setTag(mBean);
            myHolder.item_order_sdv.setTag(mBean);
        } else {
            // Transport card: the badge text and colour follow the merchant type. Because
            // getItemViewType gives type 1 only to these four types, one of the two badge branches
            // always applies.
            MyOrderViewHolder2 myHolder = (MyOrderViewHolder2) holder;
            MyOrderDetailBean mBean = getItem(position);
            String[] str = mBean.getGoodName().split("-");
            if (mBean.getMerchantType().equals("Trains") || mBean.getMerchantType().equals("TrainInternat")) {
                myHolder.tv_trffic_type.setText("火车票");
                myHolder.tv_trffic_type.setBackgroundResource(R.color.trafin);
                myHolder.tv_trffic_type.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (mBean.getMerchantType().equals("FlightDomestic") || mBean.getMerchantType().equals
                    ("FlightInternate")) {
                myHolder.tv_trffic_type.setText("飞机票");
                myHolder.tv_trffic_type.setBackgroundResource(R.color.airplane);
                myHolder.tv_trffic_type.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            myHolder.travel_line__date_tv.setText("行程日期：" + mBean.getEndTime());
            // The good name is split on "-" into origin and destination. "A-B" shows A and B, and
            // a name with no dash fills only the origin. Three or more parts, such as "A-B-C",
            // blank both fields. Trailing empty parts are dropped by split, so "A-" gives one part
            // and shows only A.
            if (str != null && 1 >= str.length) {
                myHolder.tv_trffic_from.setText(str[0]);
                myHolder.tv_trffic_destion.setText("");
            } else if (str != null && str.length == 2) {
                myHolder.tv_trffic_from.setText(str[0]);
                myHolder.tv_trffic_destion.setText(str[1]);
            } else {
                myHolder.tv_trffic_from.setText("");
                myHolder.tv_trffic_destion.setText("");
            }
            myHolder.tv_traffic_count.setText(mBean.getCount() + "张");
            myHolder.tv_traffic_allprice.setText(mBean.getSalePrice() + "元");
            myHolder.order_status_tv.setText(mBean.getOrderStatusName());
            // Only content_rl is wired on this card. Transport rows have no action buttons, and
            // onClick sends them to the third-party detail screen because their type is not dish,
            // shop or scenicSpot.
            myHolder.content_rl.setOnClickListener(this);
            myHolder.content_rl.setTag(mBean);
        }


    }

    /**
     * Applies only to goodType 1. For dummyStatus "1" to "5" (awaiting payment, unused, completed,
     * refunded, cancelled) it overrides the status label set by show_view; any other value leaves
     * show_view's label. Text colour and buttons from show_view are kept, so status "1" with
     * dummyStatus "2" shows the unused label beside the pay and cancel buttons.
     */
    private void show_dummy_status(MyOrderViewHolder myHolder, MyOrderDetailBean mBean) {
        if (Integer.valueOf(mBean.getGoodType()) == 1) {
            switch ((mBean.getDummyStatus())) {
                case "1":
                    myHolder.order_status_tv.setText("待支付");
                    break;
                case "2":
                    myHolder.order_status_tv.setText("未使用");
                    break;
                case "3":
                    myHolder.order_status_tv.setText("已完成");
                    break;
                case "4":
                    myHolder.order_status_tv.setText("已退款");
                    break;
                case "5":
                    myHolder.order_status_tv.setText("已取消");
                    break;

            }
        }
    }

    /**
     * Sets the status label, its colour and the two action buttons from the order status string.
     * The button labels written here are the exact strings onClick compares against, so renaming a
     * label here without changing onClick loses that action. A status outside "1" to "8" matches
     * no case and leaves the holder as the previous row left it.
     */
    private void show_view(MyOrderViewHolder myHolder, MyOrderDetailBean mBean) {
        switch ((mBean.getStatus())) {
            // Awaiting payment: the left button cancels the order through the callback via
            // onClick's final left-button branch, and the right button starts payment.
            case "1":

                myHolder.order_status_tv.setText("待支付");
                myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.rgbff4b2e));
                LogUtils.LOGD("-------------------待支付");

                myHolder.order_left_tv.setText("取消订单");
                myHolder.order_right_tv.setText("立即支付");
                myHolder.order_right_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                myHolder.order_right_tv.setBackgroundResource(R.drawable.selector_login_button);
                myHolder.order_left_tv.setVisibility(View.VISIBLE);
                myHolder.order_right_tv.setVisibility(View.VISIBLE);
                myHolder.order_status_tv.setVisibility(View.VISIBLE);

                break;
            // Awaiting shipment: only a refund request on the right; the left button is removed
            // with GONE.
            case "2":
                myHolder.order_status_tv.setText("待发货");
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.gray444));
                myHolder.order_right_tv.setText("申请退款");
                myHolder.order_right_tv.setTextColor(mContext.getResources().getColor(R.color
                        .color_shenqing_refund_selector));
                myHolder.order_right_tv.setBackgroundResource(R.drawable.selecter_pay_result);
                myHolder.order_left_tv.setVisibility(View.GONE);
                myHolder.order_right_tv.setVisibility(View.VISIBLE);
                break;
            // Awaiting receipt applies only to physical goods (goodType 2), with confirm-receipt
            // on the left and a refund request on the right. Any other goodType hides the status
            // and both buttons.
            case "3":
                if (Integer.valueOf(mBean.getGoodType()) == 2) {
                    myHolder.order_left_tv.setText("确认收货");
                    myHolder.order_right_tv.setText("申请退款");
                    myHolder.order_left_tv.setVisibility(View.VISIBLE);
                    myHolder.order_right_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                    myHolder.order_left_tv.setBackgroundResource(R.drawable.selector_login_button);
                    myHolder.order_status_tv.setText("待收货");
                    myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.gray444));
                    myHolder.order_status_tv.setVisibility(View.VISIBLE);
                } else {
                    myHolder.order_left_tv.setVisibility(View.GONE);
                    myHolder.order_right_tv.setVisibility(View.GONE);
                    myHolder.order_status_tv.setVisibility(View.GONE);
                }
                break;
            case "4":
                // Refund in progress, where returnStatus picks the follow-up actions. 25 offers
                // modify and cancel refund, 22 offers confirm return (the logistics entry) and
                // cancel, 21 offers only cancel, and any other value shows the label with no
                // buttons. getReturnStatus must parse as an integer here, while the right-button
                // click path accepts null.
                if (Integer.valueOf(mBean.getReturnStatus()) == 25) {
                    myHolder.order_status_tv.setText("退款中");
                    myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.ssss));
                    myHolder.order_status_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setVisibility(View.VISIBLE);
                    myHolder.order_right_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setText("修改退款");
                    myHolder.order_right_tv.setText("取消退款");
                } else if (Integer.valueOf(mBean.getReturnStatus()) == 22) {
                    //待退货的状态
                    myHolder.order_status_tv.setText("退款中");
                    myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.ssss));
                    myHolder.order_status_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setVisibility(View.VISIBLE);
                    myHolder.order_right_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setText("确认退货");
                    myHolder.order_right_tv.setText("取消退款");
                } else if (Integer.valueOf(mBean.getReturnStatus()) == 21) {
                    myHolder.order_status_tv.setText("退款中");
                    myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.ssss));
                    myHolder.order_status_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setVisibility(View.GONE);
                    myHolder.order_right_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setText("");
                    myHolder.order_right_tv.setText("取消退款");
                } else {
                    myHolder.order_status_tv.setText("退款中");
                    myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.ssss));
                    myHolder.order_status_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setVisibility(View.INVISIBLE);
                    myHolder.order_right_tv.setVisibility(View.INVISIBLE);
                    myHolder.order_left_tv.setText("");
                    myHolder.order_right_tv.setText("");
                }
                break;
            // Refund succeeded and, next, refund closed are end states that show only a label.
            case "5":
                myHolder.order_status_tv.setText("退款成功");
                myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.tuikuan));
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_left_tv.setVisibility(View.INVISIBLE);
                myHolder.order_right_tv.setVisibility(View.INVISIBLE);
                break;
            case "6":
                myHolder.order_status_tv.setText("退款关闭");
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.gray444));
                myHolder.order_left_tv.setVisibility(View.INVISIBLE);
                myHolder.order_right_tv.setVisibility(View.INVISIBLE);
                break;
            case "7":
                myHolder.order_status_tv.setText("已取消");
                LogUtils.LOGD("_------------------已取消");
                myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.gray444));
                myHolder.order_status_tv.setVisibility(View.VISIBLE);
                myHolder.order_left_tv.setVisibility(View.INVISIBLE);
                myHolder.order_right_tv.setVisibility(View.INVISIBLE);
                break;
            // Completed. A goodType 1 order with a positive returnNum still offers a refund on the
            // right. A returnNum of "0", a null returnNum or any other goodType hides both
            // buttons. The null check comes before Integer.valueOf, so a missing returnNum falls
            // to the last branch instead of throwing.
            case "8":
                if (Integer.valueOf(mBean.getGoodType()) == 1 && mBean.getReturnNum() != null && Integer.valueOf(mBean.getReturnNum()) > 0) {
                    myHolder.order_right_tv.setText("申请退款");
                    myHolder.order_left_tv.setVisibility(View.GONE);
                    myHolder.order_right_tv.setVisibility(View.VISIBLE);
                    myHolder.order_status_tv.setText("已完成");
                    myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.white222));
                    myHolder.order_status_tv.setVisibility(View.VISIBLE);
                } else if (Integer.valueOf(mBean.getGoodType()) == 1 && mBean.getReturnNum() != null && Integer.valueOf(mBean.getReturnNum()) == 0) {
                    //使用状态不显示申请退款按钮
                    myHolder.order_status_tv.setText("已完成");
                    myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.white222));
                    myHolder.order_status_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setVisibility(View.GONE);
                    myHolder.order_right_tv.setVisibility(View.GONE);
                } else {
                    //使用状态不显示申请退款按钮
                    myHolder.order_status_tv.setText("已完成");
                    myHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.white222));
                    myHolder.order_status_tv.setVisibility(View.VISIBLE);
                    myHolder.order_left_tv.setVisibility(View.GONE);
                    myHolder.order_right_tv.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Dispatches on view id; the bean always comes from the tag set in onBindViewHolder.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //跳转到订单详情
            case R.id.content_rl:
                // Picks the detail screen by merchant type. dish and shop use the general detail,
                // scenicSpot has its own screen, and every other type, including hotel, play and
                // transport, uses the third-party detail, which also shows a long toast.
                // Bundle_key_1 carries the order number and Bundle_key_2 the merchant type in each
                // case.
                Bundle bd = new Bundle();
                MyOrderDetailBean orderBean = (MyOrderDetailBean) v.getTag();
                if (orderBean.getMerchantType().equals("dish") || orderBean.getMerchantType().equals("shop")) {
                    bd.putString("Bundle_key_1", orderBean.getOrderNo());
                    bd.putString("Bundle_key_2", orderBean.getMerchantType());
                    InvokeStartActivityUtils.startActivity(mContext, MyOrderDetailActivity.class, bd, false);
                } else if (orderBean.getMerchantType().equals("scenicSpot")) {
                    bd.putString("Bundle_key_1", orderBean.getOrderNo());
                    bd.putString("Bundle_key_2", orderBean.getMerchantType());
                    InvokeStartActivityUtils.startActivity(mContext, MyOrderDetailScenicSpotActivity.class, bd,
                            false);
                } else {
                    bd.putString("Bundle_key_1", orderBean.getOrderNo());
                    bd.putString("Bundle_key_2", orderBean.getMerchantType());
                    InvokeStartActivityUtils.startActivity(mContext, MyOrderThirdDetailActivity.class, bd, false);
                    ToastUtil.showNormalLongToast("会跳到第三方界面");
                }
                break;
            //左按钮点击
            case R.id.order_left_tv:
                // The action is chosen by the button's current label, not by order status, so it
                // relies on show_view having set the label for this row. Of the visible left
                // labels show_view sets, only the cancel-order label from status "1" is not
                // matched below and reaches the final branch, which cancels the order through the
                // callback.
                MyOrderDetailBean orderBean2 = (MyOrderDetailBean) v.getTag();
                TextView tv1 = (TextView) v;
                if ("确认收货".equals(tv1.getText().toString())) {
                    ToastUtil.showNormalShortToast("确认收货");
                    cancalorderOncallback.submitReceivedProduct(orderBean2.getOrderNo());
                } else if ("修改退款".equals(tv1.getText().toString())) {
                    // Modify refund reopens the return form with repeat set and a fixed
                    // orderStatas of "3", whereas the right-button path passes the row's actual
                    // status.
                    Bundle bd4 = new Bundle();
                    bd4.putBoolean("repeat", true);
                    bd4.putString("orderStatas", "3");
                    bd4.putString("Bundle_key_1", orderBean2.getOrderNo());
                    bd4.putString("Bundle_key_2", orderBean2.getMerchantType());
                    InvokeStartActivityUtils.startActivity(mContext, ApplyReturnActivity.class, bd4, false);
                } else if ("确认退货".equals(tv1.getText().toString())) {
                    // Confirm return passes the order number under "orderNo" rather than
                    // Bundle_key_1.
                    Bundle bd3 = new Bundle();
                    bd3.putString("orderNo", orderBean2.getOrderNo());
                    InvokeStartActivityUtils.startActivity(mContext, RefundWuliuMesActivity.class, bd3, false);
                } else {

                    cancalorderOncallback.cancalorderOncallback(orderBean2.getOrderNo());
                }
                break;
            //右按钮点击
            case R.id.order_right_tv:
                // Right button: the refund-request, pay-now and cancel-refund labels each start a
                // different flow, and any other label does nothing.
                TextView tv = (TextView) v;
                //申请退款
                if ("申请退款".equals(tv.getText().toString())) {
                    MyOrderDetailBean orderBean6 = (MyOrderDetailBean) v.getTag();
                    // Physical goods (goodType 2) go to ApplyReturnActivity, with repeat set to
                    // true when returnStatus is 25; a null returnStatus counts as not 25. Every
                    // other goodType uses ApplyDummyReturnActivity. The status is passed as text,
                    // and "" + status turns a null status into the string "null".
                    if (Integer.valueOf(orderBean6.getGoodType()) == 2) {
                        if (orderBean6.getReturnStatus() == null || Integer.valueOf(orderBean6.getReturnStatus()) != Integer.valueOf("25")) {
                            Bundle bd6 = new Bundle();
                            bd6.putString("Bundle_key_1", orderBean6.getOrderNo());
                            bd6.putString("orderStatas", "" + orderBean6.getStatus());
                            bd6.putString("Bundle_key_2", orderBean6.getMerchantType());
                            InvokeStartActivityUtils.startActivity(mContext, ApplyReturnActivity.class, bd6,false);
                        } else if (orderBean6.getReturnStatus() != null && Integer.valueOf(orderBean6.getReturnStatus()) == Integer.valueOf("25")) {
                            Bundle bd4 = new Bundle();
                            bd4.putBoolean("repeat", true);
                            bd4.putString("orderStatas", "" + orderBean6.getStatus());
                            bd4.putString("Bundle_key_1", orderBean6.getOrderNo());
                            bd4.putString("Bundle_key_2", orderBean6.getMerchantType());
                            InvokeStartActivityUtils.startActivity(mContext, ApplyReturnActivity.class, bd4,false);
                        }
                    } else {
                        Bundle bd6 = new Bundle();
                        bd6.putString("Bundle_key_1", orderBean6.getOrderNo());
                        bd6.putString("Bundle_key_2", orderBean6.getMerchantType());
                        bd6.putString("orderStatas", "" + orderBean6.getStatus());
                        InvokeStartActivityUtils.startActivity(mContext, ApplyDummyReturnActivity.class, bd6,false);
                    }
                } else if ("立即支付".equals(tv.getText().toString())) {
                    // Rebuilds a FoodGoodsDetailBean from the list row for the payment screen.
                    // Image, count and name are copied across. The price is the result of
                    // Arith.div(b, a), where b is the sale price and a the count, both parsed as
                    // doubles, and it is stored as its String.valueOf text. Count must be an
                    // integer string for setGoodCount, and the bean travels as a Parcelable under
                    // Bundle_key_2.
                    MyOrderDetailBean orderBean5 = (MyOrderDetailBean) v.getTag();
                    FoodGoodsDetailBean goodsDetailBean = new FoodGoodsDetailBean();
                    goodsDetailBean.setImgUrl(orderBean5.getGoodPicture());
                    goodsDetailBean.setGoodCount(Integer.valueOf(orderBean5.getCount()));
                    goodsDetailBean.setGoodName(orderBean5.getGoodName());
                    double a = Double.valueOf(orderBean5.getCount());
                    double b = Double.valueOf(orderBean5.getSalePrice());
                    double c = Arith.div(b, a);
                    goodsDetailBean.setGoodPrice(String.valueOf(c));
                    Bundle bd5 = new Bundle();
                    bd5.putString("Bundle_key_1", orderBean5.getOrderNo());
                    bd5.putParcelable("Bundle_key_2", goodsDetailBean);
                    InvokeStartActivityUtils.startActivity(mContext, EvraTorPayActivity.class, bd5, false);
                } else if ("取消退款".equals(tv.getText().toString())) {
                    // Cancelling a refund is handed to the host with the order number; the list
                    // itself is not changed here.
                    MyOrderDetailBean orderBean5 = (MyOrderDetailBean) v.getTag();
                    cancalorderOncallback.cancalRefundPay(orderBean5.getOrderNo());
                }

                break;
            default:
                break;
        }

    }

    /**
     * Holder for the general card; views are looked up once when it is created and reused for each
     * row bound to it. travel_line__date_tv shows either a validity date or a time, depending on
     * the merchant type.
     */
    public class MyOrderViewHolder extends RecyclerView.ViewHolder {
        private TextView order_name_tv;
        private TextView order_tips_tv;
        private TextView order_status_tv;  //订单状态
        private TextView travel_line__date_tv;  //有效期
        private TextView order_price_info_tv;
        private TextView order_sum_prices_tv;
        private TextView order_left_tv;
        private TextView order_right_tv;
        private SimpleDraweeView item_order_sdv;
        private PercentRelativeLayout content_rl;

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
        }
    }

    /**
     * Holder for the transport card; it has no action buttons, so content_rl is its only click
     * target.
     */
    public class MyOrderViewHolder2 extends RecyclerView.ViewHolder {
        private TextView tv_trffic_type;  //交通类型
        private TextView travel_line__date_tv;  //行程日期
        private TextView tv_trffic_from;  //出发地
        private TextView tv_trffic_destion; //目的地
        private TextView tv_traffic_count;  //张数
        private TextView tv_traffic_allprice;  //全部的价钱
        private TextView order_status_tv;  //状态
        private PercentRelativeLayout content_rl;

        public MyOrderViewHolder2(View itemView) {
            super(itemView);
            content_rl = (PercentRelativeLayout) itemView.findViewById(R.id.content_rl);
            tv_trffic_type = (TextView) itemView.findViewById(R.id.tv_trffic_type);
            travel_line__date_tv = (TextView) itemView.findViewById(R.id.travel_line__date_tv);
            tv_trffic_from = (TextView) itemView.findViewById(R.id.tv_trffic_from);
            tv_trffic_destion = (TextView) itemView.findViewById(R.id.tv_trffic_destion);
            tv_traffic_count = (TextView) itemView.findViewById(R.id.tv_traffic_count);
            tv_traffic_allprice = (TextView) itemView.findViewById(R.id.tv_traffic_allprice);
            order_status_tv = (TextView) itemView.findViewById(R.id.order_status_tv);

        }
    }

}
