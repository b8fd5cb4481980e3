/*
 * Shows the detail screen for one order. The presenter loads the order; addData then fills a
 * child-order RecyclerView, builds an ordered label/value map that is inflated into rows, and sets
 * the status banner and up to two bottom buttons from the total status. The label on a button
 * decides what it does: cancel, pay, confirm receipt, comment or refund. A Handler runs a
 * one-second countdown for unpaid or shipped orders; when it reaches zero it rewrites the
 * displayed status and posts an OrderEventBean. Presenter results and EventBus events either
 * reload everything, after clearing the row container, adapter and map, or patch a single
 * voucher-code row.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.comment.activity.WriteCommentActivity;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayActivity;
import com.evrator.baidaitravel.ui.jouer.activity.BusinesDetailActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.ApplyDummyReturnActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.ApplyReturnActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.RefundWuliuMesActivity;
import com.evrator.baidaitravel.ui.mine.adapter.MyOrderDetailChildRecyclerViewAdapter;
import com.evrator.baidaitravel.ui.mine.bean.OrderCancelBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderConfirmBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderEventBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderNewInfoBean;
import com.evrator.baidaitravel.ui.mine.presenter.OrderNewListPresenter;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyNewOrderDetailPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MyNewOrderDetailActivityView;
import com.evrator.baidaitravel.ui.mine.view.OrderNewListView;
import com.evrator.baidaitravel.ui.travelline.activity.HuoDongDetailActivity;
import com.evrator.baidaitravel.ui.travelline.activity.TravelLineDetailActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.evrator.baidaitravel.widget.FullyLinearLayoutManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Acts as the view for two presenters and as the child adapter's button callback. addData sets the
 * shared state (orderDetailBean1, goodType, viewMap, diff), which the click handlers, the
 * countdown Handler and onEvent later read.
 */
public class MyOrderNewDetailActivity extends BackBaseActivity implements MyNewOrderDetailActivityView, OrderNewListView, MyOrderDetailChildRecyclerViewAdapter.ChildOrderOncallback {
    @BindView(R.id.order_num_subtract_tv)
    TextView orderNumSubtractTv;
    @BindView(R.id.receipt_add_tv)
    TextView                         receipt_add_tv;
    @BindView(R.id.receipt_rl)
    RelativeLayout                   receipt_rl;
    @BindView(R.id.tv_total_status_down_time)
    TextView                         tv_total_status_down_time;
    @BindView(R.id.ll_new_order_detail_bottom)
    LinearLayout                     ll_new_order_detail_bottom;
    @BindView(R.id.ll_big_top_view)
    LinearLayout                     ll_big_top_view;//显示订单状态和倒计时的用LinearLayout包裹的布局
    @BindView(R.id.ll_order_detail_shop)
    LinearLayout                     ll_order_detail_shop;//点击进入商家或活动详情

    /**
     * Maps row label to value. Insertion order is kept, so rows render in the order initTemplate
     * puts them. Putting an existing key again keeps its first position and only replaces the
     * value, which the countdown and onEvent rely on when they rebuild without clearing.
     */
    private LinkedHashMap<String, String> viewMap;

    private LayoutInflater   mLayoutInflater;
    /**
     * Holds the latest order from addData. Click handlers, the countdown and onEvent all
     * dereference it, so they depend on data having loaded first.
     */
    private OrderDetailBean  orderDetailBean1;
    /**
     * Parsed from productType in addData. A value of 1 selects the voucher path in initTemplate,
     * showTotalStatusAndButton, getTime and onEvent; any other value selects the goods path.
     */
    private int              goodType;
    /**
     * Set from the first goods item's returnNum only for voucher orders in status 34. onEvent
     * lowers it by one per used code, and it is sent to the voucher refund screen as maxNum.
     */
    private int              maxnum;//可退的兑换码数量
    /**
     * Takes the status (24 or 5) of the last code that initTemplate finds in the refund-finished
     * state.
     */
    private int              xuni_status;
    @BindView(R.id.bai_dai_ticket_rl)
    LinearLayout             evraTorTicketRl;
    @BindView(R.id.bottom_button1)
    TextView                 bottom_button1;
    @BindView(R.id.bottom_button2)
    TextView                 bottom_button2;
    @BindView(R.id.recyclerView)
    RecyclerView             recyclerView;
    @BindView(R.id.tv_shop_name)
    TextView                 tv_shop_name;
    /**
     * Read from the "order_num" extra and used for loading and for the voucher refund screen.
     */
    private String                        orderNo;
    /**
     * Read from the "order_type" extra and passed to the presenter on every load.
     */
    private String                        merchantType;
    @BindView(R.id.tv_total_status)
    TextView                              tv_total_status;
    /**
     * Recreated on each addData and cleared before every full reload, so rows are not appended
     * twice.
     */
    MyOrderDetailChildRecyclerViewAdapter myChildOrderAdapter;
    private OrderNewListPresenter         presenter;//订单列表操作
    private MyNewOrderDetailPresenterImpl myNewOrderDetailPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before anything touches the bound views or the title bar helpers.
        setContentView(R.layout.activity_food_new_order_detail);
        setTitle(R.string.mine_order_details);
        setDescText(R.string.orderfillinfo_servicenumber);
        setTextColor(descView, R.color.btn_gray_pressed);
        // Loads the order detail and reports back through addData, hideProgress and
        // showLoadFailMsg.
        myNewOrderDetailPresenter = new MyNewOrderDetailPresenterImpl(this, this);
        // Handles list-level actions (cancel, pay, confirm receipt), whose results arrive in
        // orderCancel, orderPay and confirmReceive.
        presenter = new OrderNewListPresenter(this);
        mLayoutInflater = LayoutInflater.from(this);
        viewMap = new LinkedHashMap<>();
        // Both extras feed onLoadData, so they must be read before the first load.
        orderNo = getIntent().getStringExtra("order_num");
        merchantType = getIntent().getStringExtra("order_type");
        // The dialog opened here is closed by hideProgress.
        showProgressDialog(this);
        onLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick so the Handler does not update views or post events
        // after the screen is gone.
        handler.removeMessages(1);
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        // Opens the customer-service chat for the group id stored in the string resources.
        UdeskSDKManager.getInstance().lanuchChatByGroupId(this, getResources().getString(R.string.udeskGroupId));
    }

    @Override
    @OnClick({R.id.ll_order_detail_shop,R.id.bottom_button1,R.id.bottom_button2})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_order_detail_shop://去往商家
                // Study tours and trips open their own detail screens by article id; every other
                // merchant type opens the generic business detail screen.
                if ("tourStudy".equals(orderDetailBean1.getMerchantType())) {
                    Intent intent = new Intent(this, TravelLineDetailActivity.class);
                    intent.putExtra("extra_intent_journey_id", orderDetailBean1.getArticleId());
                    startActivity(intent);
                } else if ("trip".equals(orderDetailBean1.getMerchantType())) {
                    Intent intent = new Intent(this, HuoDongDetailActivity.class);
                    intent.putExtra("extra_intent_journey_id", orderDetailBean1.getArticleId());
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    // Integer.valueOf throws NumberFormatException if the merchant id is not
                    // numeric.
                    bundle.putInt("Bundle_key_1", Integer.valueOf(orderDetailBean1.getMerchantId()));
                    bundle.putString("Bundle_key_2", orderDetailBean1.getMerchantType());
                    bundle.putString("order_type", orderDetailBean1.getMerchantType());
                    InvokeStartActivityUtils.startActivity(MyOrderNewDetailActivity.this, BusinesDetailActivity.class, bundle, false);
                }
                break;
            case R.id.bottom_button1:
                // The action comes from the button's current label, so whatever
                // showTotalStatusAndButton last wrote decides what a tap does.
                post_each_thing(bottom_button1.getText().toString());
                break;
            case R.id.bottom_button2:
                post_each_thing(bottom_button2.getText().toString());
                break;
        }

    }

    /**
     * Dispatches on label text by comparing it with string resources. firstButtonCallback also
     * calls it with a literal, which reaches the refund branch only when that literal equals
     * R.string.mine_gobackmoney_info.
     */
    private void post_each_thing(String btnTxt) {

        // Cancelling needs confirmation; the result comes back through orderCancel.
        if (btnTxt.equals(getResources().getString(R.string.mine_order_away_order))) {//待付款 取消订单
            showMutiDialog(getResources().getString(R.string.mine_order_isaway_order), getString(R.string.mine_tips), new DialogBuilder.ClickCallbak() {
                @Override
                public void onConfirm() {
                    presenter.orderCancel(orderDetailBean1.getTotalNo());
                }

                @Override
                public void onCancle() {

                }
            });
        } else if (btnTxt.equals(getResources().getString(R.string.mine_order_gopay))) {//待付款 去付款
            // Requests payment data for the total order number; orderPay then opens the payment
            // screen.
            presenter.orderPay(orderDetailBean1.getTotalNo());
        } else if (btnTxt.equals(getResources().getString(R.string.mine_order_getgoods))) {//点击确认收货
            // Confirming receipt also needs confirmation; confirmReceive then reloads the screen.
            showMutiDialog(getResources().getString(R.string.mine_order_is_getgoods), getString(R.string.mine_tips), new DialogBuilder.ClickCallbak() {
                @Override
                public void onConfirm() {
                    presenter.confirmReceive(orderDetailBean1.getTotalNo());
                }

                @Override
                public void onCancle() {

                }
            });
        } else if (btnTxt.equals(getResources().getString(R.string.mine_order_talk))) {//跳转到点评的页面
            Bundle bundle = new Bundle();
            // The article id must be numeric, because Integer.valueOf throws otherwise.
            bundle.putInt("Bundle_key_1", Integer.valueOf(orderDetailBean1.getArticleId()));
            bundle.putString("Bundle_key_2", orderDetailBean1.getArticleTitle());
            bundle.putString("Bundle_key_5", orderDetailBean1.getArticleType());
            InvokeStartActivityUtils.startActivity(this, WriteCommentActivity.class, bundle, false);
        } else if (btnTxt.equals(getResources().getString(R.string.mine_gobackmoney_info))) {//退款
            // Trip and study-tour refunds go through a phone call to the public number; other
            // types open the voucher refund form.
            if (orderDetailBean1.getMerchantType().equals("trip") || orderDetailBean1.getMerchantType().equals("tourStudy")) {//活动
                showMutiDialog(orderDetailBean1.getPublicPhone(), getResources().getString(R.string.mine_callphone_service), new DialogBuilder.ClickCallbak() {
                    @Override
                    public void onConfirm() {
                        // ACTION_DIAL only fills in the dialer and does not place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetailBean1.getPublicPhone()));
                        startActivity(intent);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
            } else {
                Bundle bundle = new Bundle();
                // Uses the first goods item's sub-order number, so this branch expects a non-empty
                // goods list.
                bundle.putString("Bundle_key_1", orderDetailBean1.getGoods().get(0).getSubOrderNo());
                bundle.putString("Bundle_key_2", orderDetailBean1.getMerchantType());
                bundle.putString("orderNo", orderNo);
                bundle.putInt("maxNum", maxnum);
                bundle.putString("totalNo",orderDetailBean1.getTotalNo());
                InvokeStartActivityUtils.startActivity(this, ApplyDummyReturnActivity.class, bundle, false);
            }

        }
    }
    /**
     * Adds rows to viewMap without clearing it: one row per voucher code first, then the
     * order-info rows. The label that describes the delivery address is written straight to
     * receipt_add_tv and orderNumSubtractTv rather than into the map.
     */
    private void initTemplate(OrderDetailBean orderInfoBean, int type) {
        if (orderInfoBean.getDummList() != null) {
            // Each code gets its own key ("券码：" + code), so duplicate codes collapse into one row
            // and the last value wins.
            for (int a = 0; a < orderInfoBean.getDummList().size(); a++) {
                OrderDetailBean.DummyListEntity dummys = orderInfoBean.getDummList().get(a);
                // Used state 1 together with status 8 shows the store-verification value, which
                // bindView turns into a tappable button.
                if (dummys.getUseStatus() == 1 && dummys.getStatus() == 8) {//显示门店验证
                    viewMap.put("" + OrderTitle.BAI_DAI_PASSWORD_ONE + dummys.getCode(), getResources().getString(R.string.mine_order_erificati_store));
                } else {
                    if (dummys.getUseStatus() == 2) {
                        viewMap.put("" + OrderTitle.BAI_DAI_PASSWORD_ONE + dummys.getCode(), getResources().getString(R.string.util_uses));
                    } else if (dummys.getUseStatus() == 3) {
                        viewMap.put("" + OrderTitle.BAI_DAI_PASSWORD_ONE + dummys.getCode(), getResources().getString(R.string.util_data_has));
                    } else if (dummys.getStatus() == 24 || dummys.getStatus() == 5) {//显示退款完成
                        viewMap.put("" + OrderTitle.BAI_DAI_PASSWORD_ONE + dummys.getCode(), getResources().getString(R.string.refund_finish));
                        xuni_status = dummys.getStatus();
                    }
                }
            }
        }
        // Voucher orders show only status, number, date, count and price, and hide the address
        // summary block.
        if (goodType == 1) {
            viewMap.put(OrderTitle.ORDER_INFO_STATUS, Utils.getOrderStatusDis(orderInfoBean.getTotalStatus()));//订单状态
            viewMap.put(OrderTitle.ORDER_INFO_NUM, orderInfoBean.getTotalNo());//订单编号
            viewMap.put(OrderTitle.ORDER_INFO_DATE, orderInfoBean.getOrderTime());
            viewMap.put(OrderTitle.ORDER_INFO_COUNT, "" + orderInfoBean.getCount());//数量
            viewMap.put(OrderTitle.ORDER_INFO_COUNT_PRICE, "￥ " + orderInfoBean.getTotalFee());
            receipt_rl.setVisibility(View.GONE);//只有百代劵的时候隐藏小结界面
        } else {
            viewMap.put(OrderTitle.ORDER_INFO_STATUS, Utils.getOrderStatusDis(orderInfoBean.getTotalStatus()));//订单状态
            viewMap.put(OrderTitle.ORDER_INFO_NUM, orderInfoBean.getTotalNo());//订单编号
            viewMap.put(OrderTitle.ORDER_INFO_DATE, orderInfoBean.getOrderTime());//下单时间
            viewMap.put(OrderTitle.ORDER_INFO_COUNT, "" + orderInfoBean.getCount());//数量
            // A delivery type of "1" means self pickup (per the existing comment). equals throws
            // if deliveryType is null.
            if (orderInfoBean.getDeliveryType().equals("1")) {//配送方式  1:自取
                viewMap.put(OrderTitle.ORDER_INFO_DELIVERYTYPE, getResources().getString(R.string.util_getself));//自取
                viewMap.put(OrderTitle.ORDER_INFO_COUNT_PRICE, "￥ " + orderInfoBean.getTotalFee());
                viewMap.put(OrderTitle.ORDER_INFO_INFORMATION, orderInfoBean.getPhone());//取货电话
                receipt_add_tv.setText(getResources().getString(R.string.util_getself_address));//取货地址
                orderNumSubtractTv.setText(orderInfoBean.getAddress());
            } else {//物流
                viewMap.put(OrderTitle.ORDER_INFO_DELIVERYTYPE, getResources().getString(R.string.orderfillinfo_goods_curi));//物流
                // Double.valueOf parses the fee text. For example, "8.5" shows as 8.5 and "0"
                // shows the free-shipping string; non-numeric text throws NumberFormatException.
                if (Double.valueOf(orderInfoBean.getExpenses()) > 0) {//快递费
                    viewMap.put(OrderTitle.ORDER_INFO_EXPRESS_PRICE, orderInfoBean.getExpenses());
                } else {
                    viewMap.put(OrderTitle.ORDER_INFO_EXPRESS_PRICE, getResources().getString(R.string.orderfillinfo_freeship));//免配送费
                }

                viewMap.put(OrderTitle.ORDER_INFO_COUNT_PRICE, "￥" + orderInfoBean.getTotalFee());//总价
                // Company and tracking number appear only in status 33, so other statuses have no
                // ORDER_INFO_NO row to style.
                if (orderInfoBean.getTotalStatus().equals("33")) {//已发货
                    viewMap.put(OrderTitle.ORDER_INFO_COMPANY, orderInfoBean.getLogisticsCompany());//物流公司
                    viewMap.put(OrderTitle.ORDER_INFO_NO, orderInfoBean.getLogisticsNo());//物流单号
                }
                viewMap.put(OrderTitle.CONSIGNEE, orderInfoBean.getShippingName());//收件人
                viewMap.put(OrderTitle.CONTACT_INFORMATION, orderInfoBean.getShippingMoblide());//联系方式
                receipt_add_tv.setText(getResources().getString(R.string.util_getgoods_address));//收货地址
                orderNumSubtractTv.setText(orderInfoBean.getShippingAddress());

            }

        }

    }

    @Override
    public void addData(OrderDetailBean orderDetail) {
        hideEmptyView();
        // goodType must be set before getTime, initTemplate and showTotalStatusAndButton, because
        // each of them branches on it.
        goodType = Integer.valueOf(orderDetail.getProductType());//0  普通   1 百代劵
        orderDetailBean1 = orderDetail;
        // getTime reads orderDetailBean1 and goodType, so it must run after both assignments.
        getTime();
        final FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        manager.setAutoMeasureEnabled(true);
        manager.setSmoothScrollbarEnabled(true);
        // With nested scrolling off, the list moves with its outer scroll container instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        myChildOrderAdapter = new MyOrderDetailChildRecyclerViewAdapter(this);
        recyclerView.setAdapter(myChildOrderAdapter);
        myChildOrderAdapter.addItems(orderDetail.getGoods());
        // Registers this activity so child-order buttons arrive in firstButtonCallback.
        myChildOrderAdapter.setChildOrderOncallback(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initTemplate(orderDetailBean1, 0);
        // bindView only appends rows, so callers clear evraTorTicketRl before rebuilding.
        bindView();
        // Runs after bindView, so status 34 voucher orders set maxnum only after the rows exist.
        showTotalStatusAndButton(orderDetailBean1.getTotalStatus());
        tv_shop_name.setText(orderDetailBean1.getMerchantName());

    }

    /**
     * Maps the total status code to the banner text and the bottom bar. The button labels written
     * here are what post_each_thing later matches. switch on a null String throws
     * NullPointerException.
     */
    private void showTotalStatusAndButton(String totalStatus) {
        switch (totalStatus) {
            case "31"://待支付
                tv_total_status.setText(getResources().getString(R.string.mine_order_waitmai_pay));
                tv_total_status_down_time.setVisibility(View.VISIBLE);
                ll_new_order_detail_bottom.setVisibility(View.VISIBLE);
                bottom_button1.setText(getResources().getString(R.string.mine_order_away_order));
                bottom_button2.setText(getResources().getString(R.string.mine_order_gopay));
                break;
            // Waiting to ship: the countdown text stays in the layout but is invisible, and there
            // are no actions.
            case "32"://待发货
                //提示文字并隐藏倒计时
                tv_total_status.setText(getResources().getString(R.string.mine_order_waitstore_goods));
                tv_total_status_down_time.setVisibility(View.INVISIBLE);
                //底部按钮也隐藏
                ll_new_order_detail_bottom.setVisibility(View.GONE);
                break;
            // Shipped: only the confirm-receipt action is offered.
            case "33"://已发货
                //倒计时显示
                tv_total_status.setText(getResources().getString(R.string.mine_order_storegoods_has));
                tv_total_status_down_time.setVisibility(View.VISIBLE);
                //底部按钮显示并作操作
                ll_new_order_detail_bottom.setVisibility(View.VISIBLE);
                bottom_button1.setVisibility(View.GONE);
                bottom_button2.setVisibility(View.VISIBLE);
                bottom_button2.setText(getResources().getString(R.string.mine_order_getgoods));
                break;
            // Received: the top banner is hidden. Goods orders offer a comment button; voucher
            // orders hide the bar in both branches and only record maxnum.
            case "34"://已收货
                ll_big_top_view.setVisibility(View.GONE);
                ll_new_order_detail_bottom.setVisibility(View.VISIBLE);
                bottom_button1.setVisibility(View.GONE);
                bottom_button2.setVisibility(View.VISIBLE);
                if (goodType == 1) {
                    // returnNum is parsed from text, for example "3" gives maxnum 3. A value of 0
                    // or less leaves maxnum unchanged.
                    if (Integer.valueOf(orderDetailBean1.getGoods().get(0).getReturnNum()) > 0) {
                        maxnum = Integer.valueOf(orderDetailBean1.getGoods().get(0).getReturnNum());
                        bottom_button2.setVisibility(View.GONE);
                        ll_new_order_detail_bottom.setVisibility(View.GONE);
                        break;
                    }
                    bottom_button2.setVisibility(View.GONE);
                    ll_new_order_detail_bottom.setVisibility(View.GONE);
                    break;
                }
                bottom_button2.setText(getResources().getString(R.string.mine_order_talk));
                break;
            case "35"://已取消
                ll_big_top_view.setVisibility(View.GONE);
                ll_new_order_detail_bottom.setVisibility(View.GONE);
                bottom_button1.setVisibility(View.GONE);
                bottom_button2.setVisibility(View.GONE);
                break;
            // Any unknown status hides the banner and the whole bottom bar.
            default:
                ll_big_top_view.setVisibility(View.GONE);
                ll_new_order_detail_bottom.setVisibility(View.GONE);
                bottom_button1.setVisibility(View.GONE);
                bottom_button2.setVisibility(View.GONE);
                break;
        }
    }




    @Override
    public void cancaleRefundMoney(OrderDetailBean orderDetailBean) {
        ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_gobackmoney_success));
        EventBus.getDefault().post(new OrderEventBean(orderDetailBean.getTotalNo(), orderDetailBean.getTotalStatus(), orderDetailBean.getOrderNo(), orderDetailBean.getItemStatus()));
    }

    @Override
    protected void onLoadData() {
        // Uses the logged-in token together with the order number and type from the intent. The
        // success path ends in addData.
        myNewOrderDetailPresenter.loadData(this, EvraTorApp.mContext.getToken(), orderNo, merchantType);
    }


    @Override
    public void addListData(ArrayList<OrderNewInfoBean> data) {

    }

    @Override
    public void setListData(ArrayList<OrderNewInfoBean> data, String lastValue) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        showConnectionFail(msg);
    }

    @Override
    public void orderPay(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("Bundle_key_1", data);
        if (orderDetailBean1.getGoods() != null) {
            // Joins goods names with "^" between them and none at the end. For example, names A,
            // B, C give "A^B^C". When the goods list is null, goods_name is left out.
            StringBuffer basketNames = new StringBuffer();
            for (int a = 0; a < orderDetailBean1.getGoods().size(); a++) {
                basketNames.append(orderDetailBean1.getGoods().get(a).getGoodName());
                if (a != orderDetailBean1.getGoods().size() - 1) {
                    basketNames.append("^");
                }
            }
            bundle.putString("goods_name", basketNames.toString());
        }
        bundle.putString("goods_price", orderDetailBean1.getTotalFee());
        InvokeStartActivityUtils.startActivity(this, EvraTorPayActivity.class, bundle, false);
    }

    @Override
    public void orderCancel(OrderCancelBean orderCancelBean) {
        EventBus.getDefault().post(new OrderEventBean(orderCancelBean.getData().getTotalNo(), orderCancelBean.getData().getTotalStatus()));
        finish();

    }

    @Override
    public void confirmReceive(OrderConfirmBean orderConfirmBean) {
        EventBus.getDefault().post(new OrderEventBean(orderConfirmBean.getData().getTotalNo(), orderConfirmBean.getData().getTotalStatus()));
        evraTorTicketRl.removeAllViews();
        myChildOrderAdapter.clear();
        viewMap.clear();
        onLoadData();

    }

    /**
     * 子订单按钮操作
     */
    @Override
    public void firstButtonCallback(String first, OrderDetailBean.OrderDetailChildBean childBean) {
        switch (first) {
            case "申请退款":
                if (Integer.valueOf(childBean.getGoodType()) == 1) {
                    post_each_thing("申请退款");
                } else {
                    if (childBean.getReturnStatus() != null) {
                        // The Integer objects are compared with ==. This works here because
                        // Integer.valueOf returns cached instances for values from -128 to 127, so
                        // 25 compares correctly.
                        if (Integer.valueOf(childBean.getReturnStatus()) == Integer.valueOf("25")) {//重复申请退货
                            Bundle bundle = new Bundle();
                            // A return status of 25 marks a repeat application, so the return
                            // screen gets repeat=true. Other statuses, and a null status, open a
                            // first application.
                            bundle.putBoolean("repeat", true);
                            bundle.putString("orderStatas", childBean.getOrderStatus() + "");
                            bundle.putString("Bundle_key_1", childBean.getSubOrderNo());
                            bundle.putString("Bundle_key_2", childBean.getMerchantType());
                            InvokeStartActivityUtils.startActivity(this, ApplyReturnActivity.class, bundle, false);
                        } else {//申请退货
                            Bundle bundle = new Bundle();
                            bundle.putString("Bundle_key_1", childBean.getSubOrderNo());
                            bundle.putString("Bundle_key_2", childBean.getMerchantType());
                            bundle.putString("orderStatas", childBean.getOrderStatus() + "");
                            InvokeStartActivityUtils.startActivity(this, ApplyReturnActivity.class, bundle, false);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("Bundle_key_1", childBean.getSubOrderNo());
                        bundle.putString("Bundle_key_2", childBean.getMerchantType());
                        bundle.putString("orderStatas", childBean.getOrderStatus() + "");
                        InvokeStartActivityUtils.startActivity(this, ApplyReturnActivity.class, bundle, false);
                    }
                }
                break;
            // Opens the form for entering return shipping details, keyed by sub-order number.
            case "确认退货":
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", childBean.getSubOrderNo());
                InvokeStartActivityUtils.startActivity(this, RefundWuliuMesActivity.class, bundle, false);
                break;
            case "取消退款":
                showMutiDialog(getResources().getString(R.string.mine_notcommit), getResources().getString(R.string.mine_tips), new DialogBuilder.ClickCallbak() {
                    @Override
                    public void onConfirm() {
                        showNormalDialog(MyOrderNewDetailActivity.this, false);
                        // Shows a blocking dialog while the presenter withdraws the refund. The
                        // result arrives in cancaleRefundMoney.
                        myNewOrderDetailPresenter.cancaleRefundMoney(MyOrderNewDetailActivity.this, childBean.getSubOrderNo());
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                break;
            case "修改退款":
                Bundle bundle1 = new Bundle();
                // Editing a refund always opens the return form in repeat mode.
                bundle1.putBoolean("repeat", true);//第二次或者多次申请退款
                bundle1.putString("orderStatas", childBean.getOrderStatus());
                bundle1.putString("Bundle_key_1", childBean.getSubOrderNo());
                bundle1.putString("Bundle_key_2", childBean.getMerchantType());
                InvokeStartActivityUtils.startActivity(this, ApplyReturnActivity.class, bundle1, false);
                break;
        }
    }


    /**
     * Inflates one row per viewMap entry, in map order, and appends it to evraTorTicketRl.
     * Section-header keys get header styling, price and tracking rows get a top divider, and
     * store-verification rows become tappable.
     */
    private void bindView() {
        for (String key : viewMap.keySet()) {
            // The null parent means the row's own root layout params are not applied. addView then
            // gives the row the container's default params.
            View viewgroup = mLayoutInflater.inflate(R.layout.item_order_detail, null);
            final TextView item_title_tv = (TextView) viewgroup.findViewById(R.id.order_unit_num_tv);
            final TextView order_num_subtract_tv = (TextView) viewgroup.findViewById(R.id.order_num_subtract_tv);
            View v_order_detail_item_info_top = viewgroup.findViewById(R.id.v_order_detail_item_info_top);
            View v_order_detail_item_top = viewgroup.findViewById(R.id.v_order_detail_item_top);
            View order_order_line = viewgroup.findViewById(R.id.order_order_line);
            item_title_tv.setText(key);
            // Header keys show no value, use a colored line and get 30dp top and 15dp bottom
            // padding.
            if ((key.equals(OrderTitle.BAI_DAI_TICKET)
                    || key.equals(OrderTitle.ORDER_INFO)
                    || key.equals(OrderTitle.CONTANTER_INFO))) {
                order_num_subtract_tv.setVisibility(View.GONE);
                order_order_line.setBackgroundColor(getResources().getColor(R.color.rgb424155));
                item_title_tv.setPadding(0, DeviceUtils.dip2px(this, 30), 0, DeviceUtils.dip2px(this, 15));
            } else if (key.equals(OrderTitle.ORDER_INFO_COUNT_PRICE)) {
                order_num_subtract_tv.setVisibility(View.VISIBLE);
                order_num_subtract_tv.setText(viewMap.get(key));
                order_num_subtract_tv.setTextColor(getResources().getColor(R.color.rgbfc592a));
                v_order_detail_item_top.setVisibility(View.VISIBLE);
                order_order_line.setVisibility(View.GONE);
            } else if (key.equals(OrderTitle.ORDER_INFO_NO)) {
                order_num_subtract_tv.setVisibility(View.VISIBLE);
                order_num_subtract_tv.setText(viewMap.get(key));
                v_order_detail_item_top.setVisibility(View.VISIBLE);
                order_order_line.setVisibility(View.GONE);
            } else {
                order_num_subtract_tv.setText(viewMap.get(key));
                item_title_tv.setTextColor(getResources().getColor(R.color.rgb222222));
            }
            // The status row also shows its top spacer, separating the order-info block from the
            // rows before it.
            if (key.equals(OrderTitle.ORDER_INFO_STATUS)) {
                v_order_detail_item_info_top.setVisibility(View.VISIBLE);
            }
            // getting the value throws if a key maps to null, for example when a getter in
            // initTemplate returned null.
            if (viewMap.get(key).equals(getResources().getString(R.string.mine_order_erificati_store))) {
                // Splits on the full-width colon. For example, the key "券码：" + "A1" gives ["券码",
                // "A1"], so str[1] is the code.
                String[] str = key.split("：");
                order_num_subtract_tv.setTextColor(getResources().getColor(R.color.rgbfc592a));
                order_num_subtract_tv.setBackgroundResource(R.drawable.shape_item_business_vetrify_select);
                order_num_subtract_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Bundle_key_2", merchantType);
                        bundle.putString("tel", orderDetailBean1.getPublicPhone());
                        // This second put under Bundle_key_2 replaces merchantType, so the started
                        // screen receives the code under that key.
                        bundle.putString("Bundle_key_2", str[1]);
                        InvokeStartActivityUtils.startActivity(MyOrderNewDetailActivity.this, BusinessVerifyActivity.class, bundle, false);
                    }
                });
            }
            // Rows are only appended, so callers clear the container first whenever the map
            // already has rows on screen.
            evraTorTicketRl.addView(viewgroup);
        }
    }

    /**
     * Remaining countdown in milliseconds. The Handler reduces it by 1000 on each tick, and it is
     * read only after getTime or a tick sets it.
     */
    private long diff;
    private long days;
    private long hours;
    private long minutes;
    private long seconds;

    /**
     * 计算时间差
     */
    private void getTime() {
        try {
            // Cancels any earlier tick first, so reloading the order never leaves two countdown
            // chains running.
            handler.removeMessages(1);
            // == on Integer objects is reliable here only because small values such as 31 come
            // from Integer's cache.
            if (Integer.valueOf(orderDetailBean1.getTotalStatus()) == Integer.valueOf("31")) {     //待付款页面
                if (orderDetailBean1.getStayPay() > 0) {
                    diff = orderDetailBean1.getStayPay();
                    //处理倒计时信息
                    Message msg = handler.obtainMessage(1);
                    handler.sendMessageDelayed(msg, 1000);
                }

            } else if (Integer.valueOf(orderDetailBean1.getTotalStatus()) == Integer.valueOf("33")) {                          //待收货
                // Voucher orders in status 33 get no countdown. Both goods branches start the same
                // countdown; only the branch without a child in status 4 also forces the text
                // visible.
                if (goodType != 1) {
                    boolean huo = false;
                    for (OrderDetailBean.OrderDetailChildBean childBean : orderDetailBean1.getGoods()) {
                        // huo becomes true if any child order has status 4. A null status makes
                        // Integer.valueOf throw, and the catch below swallows it.
                        if (Integer.valueOf("4") == Integer.valueOf(childBean.getOrderStatus())) {
                            huo = true;
                        }
                    }
                    if (huo) {
                        if (orderDetailBean1.getStayReceive() > 0) {
                            diff = orderDetailBean1.getStayReceive();
                            //处理倒计时信息
                            Message msg = handler.obtainMessage(1);
                            handler.sendMessageDelayed(msg, 1000);
                        }
                    } else {
                        tv_total_status_down_time.setVisibility(View.VISIBLE);
                        if (orderDetailBean1.getStayReceive() > 0) {
                            diff = orderDetailBean1.getStayReceive();
                            //处理倒计时信息
                            Message msg = handler.obtainMessage(1);
                            handler.sendMessageDelayed(msg, 1000);
                        }
                    }
                }
            }

            // Splits diff into parts. For example, 90061000 ms gives 1 day, then 3661000 left
            // gives 1 hour, then 61000 gives 1 minute and 1000 gives 1 second.
            days = diff / (1000 * 60 * 60 * 24);
            hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;

        } catch (Exception e) {

        }
    }
    /**
     * 倒计时，每秒刷新一次
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Subtracts a second before displaying, so a stayPay of 5000 shows 4 seconds
                    // first and reaches 0 after five ticks.
                    diff = diff - 1000;
                    getShowTime();
                    if (diff > 0) {
                        Message msg1 = handler.obtainMessage(1);
                        handler.sendMessageDelayed(msg1, 1000);
                    } else if (0 >= diff) {
                        LogUtils.LOGD("————————————1：" + diff);
                        tv_total_status_down_time.setVisibility(View.INVISIBLE);
                        // Status 31 at zero: the screen is switched locally to cancelled without a
                        // reload. Every child is set to status 7, the status row gets the text for
                        // 35, and a "35" event is broadcast.
                        if (Integer.valueOf(orderDetailBean1.getTotalStatus()) == Integer.valueOf("31")) {//待付款
                            ll_big_top_view.setVisibility(View.GONE);
                            ll_new_order_detail_bottom.setVisibility(View.GONE);
                            evraTorTicketRl.removeAllViews();
                            List<OrderDetailBean.OrderDetailChildBean> list = myChildOrderAdapter.getList();
                            for (int a = 0; a < list.size(); a++) {
                                list.get(a).setOrderStatus("7");
                            }
                            LogUtils.LOGD("________"+list.size());
                            myChildOrderAdapter.notifyDataSetChanged();
                            // The key already exists, so the row keeps its position and only its
                            // value changes before the rows are redrawn.
                            viewMap.put(OrderTitle.ORDER_INFO_STATUS, Utils.getOrderStatusDis("35"));
                            bindView();
                            LogUtils.LOGD("<<_____"+orderDetailBean1.getTotalNo());
                            EventBus.getDefault().post(new OrderEventBean(orderDetailBean1.getTotalNo(), "35"));

                        } else if (Integer.valueOf(orderDetailBean1.getTotalStatus()) == Integer.valueOf("33")) {                          //待收货
                            // Status 33 at zero, goods orders only: children in status 3 move to
                            // 8, the status row shows 34, and a "34" event is broadcast.
                            if (goodType != 1) {
                                ll_big_top_view.setVisibility(View.GONE);
                                ll_new_order_detail_bottom.setVisibility(View.GONE);
                                evraTorTicketRl.removeAllViews();
                                List<OrderDetailBean.OrderDetailChildBean> list = myChildOrderAdapter.getList();
                                for (int a = 0; a < list.size(); a++) {
                                    // A null child status makes Integer.valueOf throw here. Unlike
                                    // getTime, this loop is not inside a try block.
                                    if (Integer.valueOf(list.get(a).getOrderStatus()) == Integer.valueOf("3")) {
                                        list.get(a).setOrderStatus("8");
                                    }
                                }
                                myChildOrderAdapter.notifyDataSetChanged();

                                viewMap.put(OrderTitle.ORDER_INFO_STATUS, Utils.getOrderStatusDis("34"));
                                bindView();
                                EventBus.getDefault().post(new OrderEventBean(orderDetailBean1.getTotalNo(), "34"));
                            }
                            // Removes any queued tick; at this point diff is already zero or
                            // below, so no new tick was queued.
                            handler.removeMessages(1);
                        }

                    }
                    break;
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Recomputes the day/hour/minute/second breakdown from diff and writes the text. Unpaid orders
     * (31) end with the auto-close suffix; other statuses end with the auto-confirm suffix.
     */
    private void getShowTime() {
        days = diff / (1000 * 60 * 60 * 24);
        hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
        // Under one hour the hours part is a literal 0 and days are left out. For example, 125000
        // ms gives 2 minutes 5 seconds. At exactly 3600000 ms neither branch runs, so the text is
        // left as it was.
        if (diff > 0 && 1000 * 60 * 60 > diff) {
            if (orderDetailBean1.getTotalStatus().equals("31")) {
                tv_total_status_down_time.setText(getResources().getString(R.string.left) + "0"
                        + getResources().getString(R.string.util_hour) + minutes + getResources().getString(R.string.util_min) + seconds + getResources().getString(R.string.util_sec) + getResources().getString(R.string.auto_close));
            } else {
                tv_total_status_down_time.setText(getResources().getString(R.string.left) + "0"
                        + getResources().getString(R.string.util_hour) + minutes + getResources().getString(R.string.util_min) + seconds + getResources().getString(R.string.util_sec) + getResources().getString(R.string.auto_commit));
            }
        } else if (diff > 1000 * 60 * 60) {
            if (orderDetailBean1.getTotalStatus().equals("31")) {
                tv_total_status_down_time.setText(getResources().getString(R.string.left) + days
                        + getResources().getString(R.string.util_day) + hours + getResources().getString(R.string.util_hour) + minutes + getResources().getString(R.string.util_min) + seconds + getResources().getString(R.string.util_sec) + getResources().getString(R.string.auto_close));
            } else {
                tv_total_status_down_time.setText(getResources().getString(R.string.left) + days
                        + getResources().getString(R.string.util_day) + hours + getResources().getString(R.string.util_hour) + minutes + getResources().getString(R.string.util_min) + seconds + getResources().getString(R.string.util_sec) + getResources().getString(R.string.auto_commit));
            }
        }
    }

    @Subscribe
    public void onEvent(OrderEventBean orderEventBean) {
        if (orderEventBean == null) return;
        // A non-empty payment field wins over every other field and always forces a full reload.
        if (!TextUtils.isEmpty(orderEventBean.getOrderPay())) {//支付
            evraTorTicketRl.removeAllViews();
            myChildOrderAdapter.clear();
            viewMap.clear();
            onLoadData();
            return;
        }
        if (goodType != 1) {
            // For goods orders, an event with no goodType or a goodType other than 1 reloads. An
            // event marked as goodType 1 falls through to the code-matching logic below.
            if (orderEventBean.getGoodType() == null || 1 != Integer.valueOf(orderEventBean.getGoodType()).intValue()) {
                evraTorTicketRl.removeAllViews();
                myChildOrderAdapter.clear();
                viewMap.clear();
                onLoadData();
                return;
            }
        }
        //获取到想要标志的code，找到要修改的dummy 改以后绘制布局
        int positionDumm = -1;
        // Keeps the last matching index, so when codes repeat only the last copy is changed.
        for (int a = 0; a < orderDetailBean1.getDummList().size(); a++) {
            if (orderDetailBean1.getDummList().get(a).getCode().equals(orderEventBean.getProductCode())) {
                positionDumm = a;
            }
        }
        // An event whose product code matches no code in the list changes nothing and leaves
        // maxnum as it is.
        if (positionDumm < 0) return;
        // Replaces the entry with a new one holding only the code. useStatus 2 makes initTemplate
        // map it to the used text, and status 1000000 matches none of the status checks.
        OrderDetailBean.DummyListEntity dumnny = new OrderDetailBean.DummyListEntity();
        dumnny.setCode(orderEventBean.getProductCode());
        dumnny.setStatus(1000000);
        dumnny.setUseStatus(2);
        orderDetailBean1.getDummList().set(positionDumm, dumnny);

        // viewMap is not cleared, so the re-put keys replace their values in their original order
        // before the rows are redrawn.
        evraTorTicketRl.removeAllViews();
        initTemplate(orderDetailBean1, 0);
        bindView();
        showTotalStatusAndButton(orderDetailBean1.getTotalStatus());
        tv_shop_name.setText(orderDetailBean1.getMerchantName());
        // One refundable code fewer. For example, maxnum 2 becomes 1 and the button stays visible;
        // at 0 or below the button and bar are hidden.
        maxnum = maxnum - 1;
        if (maxnum <= 0) {
            bottom_button2.setVisibility(View.GONE);
            ll_new_order_detail_bottom.setVisibility(View.GONE);
        } else {
            bottom_button2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row labels that also serve as viewMap keys. Most end with a full-width colon, which bindView
     * splits on to recover a voucher code; BAI_DAI_PASSWORD_ONE is the prefix of every code row's
     * key.
     */
    public interface OrderTitle {
        String BAI_DAI_TICKET = "百代劵";
        String ORDER_INFO = "订单信息";//订单信息
        String ORDER_INFO_STATUS = "订单状态：";
        String ORDER_INFO_NUM = "订单编号：";
        String ORDER_INFO_DATE = "下单时间：";
        String ORDER_INFO_COUNT = "数量：";
        String ORDER_INFO_DELIVERYTYPE = "配送方式：";
        String ORDER_INFO_INFORMATION = "取货电话：";
        String ORDER_INFO_EXPRESS_PRICE = "快递费：";
        String ORDER_INFO_COMPANY = "物流公司：";
        String ORDER_INFO_NO = "物流单号：";
        String BAI_DAI_PASSWORD_ONE = "券码：";
        String BAI_DAI_PASSWORD_TWO = "密码二：5420 520 20";
        String ORDER_INFO_COUNT_PRICE = "总价：";
        String CONSIGNEE = "收件人：";
        String CONTACT_INFORMATION = "联系方式：";
        String ORDER_INFO_ADDRESS = "取货地址：";
        String receipt_add = "收货地址";
        String CONTANTER_INFO = "联系人信息";

    }

}
