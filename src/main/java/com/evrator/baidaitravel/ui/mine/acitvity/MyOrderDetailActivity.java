/*
 * Shows one order's detail and the actions its state allows. The order number and merchant type
 * arrive as intent extras or through an EventBus event, and onLoadData hands them to the detail
 * presenter. addData stores the loaded bean in orderDetailBean1, fills viewMap in initTemplate and
 * turns each entry into an inflated row in bindView. It then chooses which buttons show, and what
 * they say, from the goods type, order status and return status. onClick reads that same bean and
 * button text to dial, open another screen or call one of three other presenters, whose outcomes
 * come back through the callbacks at the end.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodArticleActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;
import com.evrator.baidaitravel.ui.jouer.activity.BusinesDetailActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.ApplyDummyReturnActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.ApplyReturnActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.RefundScheduleActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.RefundWuliuMesActivity;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderListEventBusBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.presenter.IOrderDetailContract;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CanalRefundPresenterImpl;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CancalOorderPresenterImpl;
import com.evrator.baidaitravel.ui.mine.presenter.iml.OrderDetailPresenterImpl;
import com.evrator.baidaitravel.ui.mine.presenter.iml.SubmitReceicedPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CancanlOoderView;
import com.evrator.baidaitravel.ui.mine.view.OrderDetailRefund1View;
import com.evrator.baidaitravel.ui.mine.view.SubmitReceicedProView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.LinkedHashMap;

/**
 * Implements View.OnClickListener for the bound buttons, plus the view interfaces whose callbacks
 * follow addData. Each presenter built in initView is given this activity for both constructor
 * arguments.
 */
public class MyOrderDetailActivity extends BackBaseActivity implements View.OnClickListener, IOrderDetailContract.View<OrderDetailBean>, OrderDetailRefund1View, CancanlOoderView,SubmitReceicedProView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.order_title_name_tv)
    TextView orderTitleNameTv;

    /**
     * These labels serve both as row titles and as viewMap keys. bindView compares titles against
     * these constants to style section headers and to find the status row, so changing a
     * constant's text changes both the key and the match.
     */
    public interface OrderTitle {
        String CONTANTER_INFO = "联系人信息";
        String CONTACT_INFORMATION = "联系方式：";
        String CONSIGNEE = "收货人：";
        String ORDER_INFO = "订单信息";
        String ORDER_INFO_STATUS = "订单状态：";
        String ORDER_INFO_NUM = "订单编号：";
        String ORDER_INFO_DATE = "下单时间：";
        String ORDER_INFO_FIT_PESON = "适用人数：";
        String ORDER_INFO_COUNT = "数量：";
        String ORDER_INFO_COUNT_PRICE = "总价：";
        String receipt_add = "收货地址";
        String BAI_DAI_TICKET = "百代劵";
        String BAI_DAI_PASSWORD_ONE = "券码：";
        String BAI_DAI_PASSWORD_TWO = "密码二：5420 520 20";
    }

    /**
     * Created in each initView call; bindView uses it to inflate one item_order_detail row per
     * viewMap entry.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Maps title to value for the rows under evraTorTicketRl. LinkedHashMap keeps insertion order,
     * and putting an existing key again keeps its first position.
     */
    private LinkedHashMap<String, String> viewMap;

    // 唯一标识
    private String orderNo;
    private String returnBack;//退货
    /**
     * Null until the first addData. onClick returns early for every button except back while it is
     * null.
     */
    OrderDetailBean orderDetailBean1;
    MyOrderDetailBean myOrderDetailBean1;
    /**
     * Loaded from assets in initView and applied only to the shop name.
     */
    private Typeface mTypeface;
    @BindView(R.id.customer_service_tv)
    TextView customerServiceTv;
    @BindView(R.id.destination_fragment_title_LL)
    RelativeLayout destinationFragmentTitleLL;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.order_shop_name_tv)
    TextView orderShopNameTv;
    @BindView(R.id.order_name_line)
    View orderNameLine;
    @BindView(R.id.item_order_sdv)
    SimpleDraweeView itemOrderSdv;
    @BindView(R.id.order_name_tv)
    TextView orderNameTv;
    @BindView(R.id.order_price_info_tv)
    TextView orderPriceInfoTv;
    @BindView(R.id.order_good_color_info_tv)
    TextView orderColorInfoTv;
    @BindView(R.id.order_left_tv)
    TextView orderLeftTv;
    @BindView(R.id.h_line)
    View hLine;
    @BindView(R.id.content_rl)
    PercentRelativeLayout contentRl;
    @BindView(R.id.top_rl)
    PercentRelativeLayout topRl;
    @BindView(R.id.bai_dai_ticket_rl)
    LinearLayout evraTorTicketRl;
    @BindView(R.id.receipt_add_tv)
    TextView receiptAddTv;
    @BindView(R.id.order_num_subtract_tv)
    TextView orderNumSubtractTv;
    @BindView(R.id.order_order_line)
    View orderOrderLine;
    @BindView(R.id.order_apply_refund_tv)
    TextView orderApplyRefundTv;
    @BindView(R.id.ll_select_two_button)
    LinearLayout ll_select_two_button;
    @BindView(R.id.tv_refund_commit_back)
    TextView tv_refund_commit_back;
    @BindView(R.id.tv_cancal_reback)
    TextView tv_cancal_reback;
    @BindView(R.id.osv)
    ObservableScrollView osv;
    /**
     * The presenters exist only after initView has run, and onEvent replaces them with new ones.
     */
    private OrderDetailPresenterImpl mOrderDetailPresenter;
    private CanalRefundPresenterImpl canalRefundPresenterImpl;
    private CancalOorderPresenterImpl cancalOorderPresenterImpl;
    SubmitReceicedPresenterImpl submitReceicedPresenterImpl;

    /**
     * Passed unchanged to the presenter and to the refund and verification screens. It comes from
     * the second intent extra or from the event bundle.
     */
    private String merchantType;
    /**
     * Set from the bean at the top of addData, before initTemplate and onClick branch on it; it
     * stays 0 until then.
     */
    private int goodType = 0;//产品类型。0商品，1百代劵

    /**
     * Registers for EventBus before loading, so an event switching the order can arrive while this
     * screen lives. initView must run before onLoadData because it creates the presenter and reads
     * the orderNo and merchantType that the load uses.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order_detail);
        /**---------注册EventBus---------*/
        EventBus.getDefault().register(this);
        initView();
        onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets up state the other methods share: the font, four presenters, the inflater, an empty
     * viewMap and the order keys from the intent. onEvent calls it again, which replaces all of
     * these and re-reads the intent extras.
     */
    private void initView() {
        //字体
        mTypeface = Typeface.createFromAsset(getAssets(), "fonts/founder_song.TTF");
        orderShopNameTv.setTypeface(mTypeface);
        //订单详情
        mOrderDetailPresenter = new OrderDetailPresenterImpl(this, this);
        canalRefundPresenterImpl = new CanalRefundPresenterImpl(this, this);
        cancalOorderPresenterImpl = new CancalOorderPresenterImpl(this, this);
        submitReceicedPresenterImpl  = new SubmitReceicedPresenterImpl(this,this);
        mLayoutInflater = LayoutInflater.from(this);
        //按存入顺序取出信息。
        viewMap = new LinkedHashMap<>();
        // Bundle_key_1 holds the order number and Bundle_key_2 the merchant type; onEvent reads
        // the same keys from its bundle.
        orderNo = getIntent().getStringExtra("Bundle_key_1");
        merchantType = getIntent().getStringExtra("Bundle_key_2");
    }

    /**
     * Failure path of the load. It hides the scrolling content and shows the base class's network
     * error and retry views; addData undoes this by showing osv and hiding the empty view.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        osv.setVisibility(View.GONE);
        LogUtils.LOGD("--------" + msg);
        showConnectionFail(getResources().getString(R.string.the_current_network));
        showConnectionRetry();
    }

    /**
     * Asks the detail presenter for the current orderNo and merchantType, so both must already be
     * set, as initView and onEvent do.
     */
    @Override
    protected void onLoadData() {
        mOrderDetailPresenter.loadData(orderNo, merchantType);
    }

    /**
     * Branches first on the clicked id, then on goodType and, for the two-button bar, on the text
     * addData put on the button. The labels therefore double as action codes: if a label string in
     * addData changes without the matching equals check here, that button does nothing or falls
     * through to the last else.
     */
    @Override
    @OnClick({R.id.tv_back, R.id.customer_service_tv, R.id.content_rl, R.id.order_shop_name_tv, R.id.order_apply_refund_tv
            , R.id.tv_refund_commit_back, R.id.tv_cancal_reback})
    public void onClick(View view) {
        Bundle bd;
        // Back works before the detail has loaded; every other case reads orderDetailBean1.
        if (view.getId() != R.id.tv_back && orderDetailBean1 == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.customer_service_tv:
                // An empty or null phone number shows a toast and stops, so no dial intent gets a
                // bare tel: URI.
                if (TextUtils.isEmpty(orderDetailBean1.getPublicPhone())) {
                    ToastUtil.showNormalLongToast("暂时没有电话");
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in and leaves the call to
                // the user, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetailBean1.getPublicPhone()));
                startActivity(intent);
                break;
            // Opens the goods detail screen for this order's good and product. Both ids are sent
            // as strings, with 2 under Bundle_key_5.
            case R.id.content_rl: {
                if (goodType == 1) {//百代劵

                }
                Bundle goToBunis = new Bundle();
                goToBunis.putString("Bundle_key_6", orderDetailBean1.getGoodId() + "");
                goToBunis.putInt("Bundle_key_5", 2);
                goToBunis.putString("Bundle_key_1", orderDetailBean1.getProductType());
                goToBunis.putString("Bundle_key_2", orderDetailBean1.getProductId() + "");
                InvokeStartActivityUtils.startActivity(this, FoodGoodsDetailActivity.class, goToBunis, false);
                break;
            }
            // Ticket orders open the article screen by article id, and goods orders open the
            // merchant screen by product id. Integer.valueOf throws NumberFormatException if the
            // id text is not a whole number.
            case R.id.order_shop_name_tv:
                if (goodType == 1) {//百代劵
                    Bundle bundle = new Bundle();
                    bundle.putInt("Bundle_key_1", Integer.valueOf(orderDetailBean1.getArticleId()));
                    bundle.putString("Bundle_key_2", orderDetailBean1.getProductType());
                    InvokeStartActivityUtils.startActivity(this, FoodArticleActivity.class, bundle, false);

                } else {//商品
                    Bundle goToBunis = new Bundle();
                    goToBunis.putInt("Bundle_key_1", Integer.valueOf(orderDetailBean1.getProductId()));
                    goToBunis.putString("Bundle_key_2", orderDetailBean1.getProductType());
                    InvokeStartActivityUtils.startActivity(this, BusinesDetailActivity.class, goToBunis, false);
                }

                break;
            // Tickets go to the ticket return screen with only the order keys. Goods go to
            // ApplyReturnActivity and add repeat=true when the return status is 25, the state
            // addData labels as modify refund and cancel refund.
            case R.id.order_apply_refund_tv:
                if (goodType == 1) {//百代劵
                    Bundle bd1 = new Bundle();
                    bd1.putString("Bundle_key_1", orderNo);
                    bd1.putString("Bundle_key_2", merchantType);
                    InvokeStartActivityUtils.startActivity(this, ApplyDummyReturnActivity.class, bd1, false);

                } else {//商品
                    // The return status is parsed from text, so a non-numeric value throws here. A
                    // null status skips this check and goes on to the plain request below.
                    if (orderDetailBean1.getReturnStatus() != null && Integer.valueOf(orderDetailBean1.getReturnStatus()) == Integer.valueOf("25")) {
                        Bundle bd4 = new Bundle();
                        bd4.putBoolean("repeat", true);
                        bd4.putString("orderStatas", orderDetailBean1.getOrderStatus() + "");
                        bd4.putString("Bundle_key_1", orderNo);
                        bd4.putString("Bundle_key_2", merchantType);
                        InvokeStartActivityUtils.startActivity(this, ApplyReturnActivity.class, bd4, false);
                        return;
                    }
                    Bundle bd1 = new Bundle();
                    bd1.putString("Bundle_key_1", orderNo);
                    bd1.putString("Bundle_key_2", merchantType);
                    bd1.putString("orderStatas", orderDetailBean1.getOrderStatus() + "");
                    InvokeStartActivityUtils.startActivity(this, ApplyReturnActivity.class, bd1, false);
                }

                break;
            case R.id.tv_refund_commit_back:
                // For tickets only the cancel-order label does anything. After the dialog is
                // confirmed, the bean's order number, not orderNo, is sent to the cancel
                // presenter.
                if (goodType == 1) {//百代劵
                    if("取消订单".equals(tv_refund_commit_back.getText().toString())){
                       showMutiDialog("是否取消订单？", new DialogBuilder.ClickCallbak() {
                            @Override
                            public void onConfirm() {
                                cancalOorderPresenterImpl.CancalOrder2(MyOrderDetailActivity.this,  orderDetailBean1.getOrderNo());
                            }

                            @Override
                            public void onCancle() {

                            }
                        });
                    }
                } else {//商品
                        // Goods map the left button's label to an action: cancel order asks for
                        // confirmation, apply for refund and modify refund open
                        // ApplyReturnActivity, and any other text opens RefundWuliuMesActivity
                        // with orderNo.
                        if("取消订单".equals(tv_refund_commit_back.getText().toString())){
                            showMutiDialog("是否取消订单？", new DialogBuilder.ClickCallbak() {
                                @Override
                                public void onConfirm() {
                                    cancalOorderPresenterImpl.CancalOrder2(MyOrderDetailActivity.this, orderDetailBean1.getOrderNo());
                                }

                                @Override
                                public void onCancle() { }
                            });

                    }else if("申请退款".equals(tv_refund_commit_back.getText().toString())){
                        if (orderDetailBean1.getReturnStatus() != null && Integer.valueOf(orderDetailBean1.getReturnStatus()) == Integer.valueOf("25")) {
                            Bundle bd4 = new Bundle();
                            bd4.putBoolean("repeat", true);
                            bd4.putString("orderStatas", orderDetailBean1.getOrderStatus() + "");
                            bd4.putString("Bundle_key_1", orderNo);
                            bd4.putString("Bundle_key_2", merchantType);
                            InvokeStartActivityUtils.startActivity(this, ApplyReturnActivity.class, bd4, false);
                            return;
                        }
                        bd = new Bundle();
                        // The order status is sent only when it is positive; otherwise "3" is
                        // sent. For example, status 2 sends "2", while 0 or -1 sends "3".
                        if (orderDetailBean1 != null && orderDetailBean1.getOrderStatus() != 0&&orderDetailBean1.getOrderStatus() >0) {
                            bd.putString("orderStatas", orderDetailBean1.getOrderStatus() + "");
                        } else {
                            bd.putString("orderStatas", "3");
                        }
                        bd.putString("Bundle_key_1", orderNo);
                        bd.putString("Bundle_key_2", merchantType);
                        InvokeStartActivityUtils.startActivity(this, ApplyReturnActivity.class, bd, false);
                    }else if("修改退款".equals(tv_refund_commit_back.getText().toString())){
                        Bundle bd4 = new Bundle();
                        bd4.putBoolean("repeat", true);
                        bd4.putString("orderStatas", 3 + "");
                        bd4.putString("Bundle_key_1", orderNo);
                        bd4.putString("Bundle_key_2", merchantType);
                        InvokeStartActivityUtils.startActivity(this, ApplyReturnActivity.class, bd4, false);
                    }else {
                        Bundle bd3 = new Bundle();
                        bd3.putString("orderNo", orderNo);
                        InvokeStartActivityUtils.startActivity(this, RefundWuliuMesActivity.class, bd3, false);
                    }
                }
                break;
            // For both goodType values, pay now copies the order's image, count, name and unit
            // price into a goods-detail bean and passes it, with the order number, to the pay
            // screen.
            case R.id.tv_cancal_reback:
                if (goodType == 1) {//百代劵
                    if("立即支付".equals(tv_cancal_reback.getText().toString())){
                        FoodGoodsDetailBean goodsDetailBean = new FoodGoodsDetailBean();
                        goodsDetailBean.setImgUrl(orderDetailBean1.getGoodImg());
                        goodsDetailBean.setGoodCount(orderDetailBean1.getNum());
                        goodsDetailBean.setGoodName(orderDetailBean1.getGoodName());
                        goodsDetailBean.setGoodPrice(orderDetailBean1.getUnitPrice());

                        Bundle bd5 = new Bundle();
                        bd5.putString("Bundle_key_1",orderDetailBean1.getOrderNo());
                        bd5.putParcelable("Bundle_key_2",goodsDetailBean);
                        InvokeStartActivityUtils.startActivity(this,EvraTorPayActivity.class,bd5,false);
                    }

                } else {//商品
                    if("立即支付".equals(tv_cancal_reback.getText().toString())){
                        FoodGoodsDetailBean goodsDetailBean = new FoodGoodsDetailBean();
                        goodsDetailBean.setImgUrl(orderDetailBean1.getGoodImg());
                        goodsDetailBean.setGoodCount(orderDetailBean1.getNum());
                        goodsDetailBean.setGoodName(orderDetailBean1.getGoodName());
                        goodsDetailBean.setGoodPrice(orderDetailBean1.getUnitPrice());

                        Bundle bd5 = new Bundle();
                        bd5.putString("Bundle_key_1",orderDetailBean1.getOrderNo());
                        bd5.putParcelable("Bundle_key_2",goodsDetailBean);
                        InvokeStartActivityUtils.startActivity(this,EvraTorPayActivity.class,bd5,false);

                    } else if("确认收货".equals(tv_cancal_reback.getText().toString())){
                        // Sends the bean's order number, not orderNo, to the receipt presenter.
                        submitReceicedPresenterImpl.submitReceicedPro(this,orderDetailBean1.getOrderNo());

                    } else {
                        // Any other label on a goods order reaches here, including cancel refund,
                        // which addData sets for return statuses 21 and 25. This asks the refund
                        // presenter to cancel, using orderNo.
                        canalRefundPresenterImpl.CancalOrder(this, orderNo);
                    }

                }
                break;
        }
    }

    /**
     * Shows the loaded order. The bean and goodType are stored before initTemplate and bindView
     * because both read them. bindView must follow initTemplate, since it renders only what
     * viewMap already holds. In the button setup afterwards, each branch sets only the views it
     * names, so the other views keep their layout state or whatever an earlier call set.
     */
    @Override
    public void addData(OrderDetailBean orderDetailBean) {
        osv.setVisibility(View.VISIBLE);
        hideEmptyView();
        orderDetailBean1 = orderDetailBean;
        returnBack = orderDetailBean1.getReturnStatus();
        orderShopNameTv.setText(orderDetailBean1.getMerchantName());
        orderNameTv.setText(orderDetailBean1.getGoodName());

        goodType = orderDetailBean1.getGoodType();
        itemOrderSdv.setImageURI(orderDetailBean1.getGoodImg());
        initTemplate(orderDetailBean1, 0);
        bindView();

        // For tickets, status 8 shows the refund entry only while getReturnNum parses above 0: for
        // example "2" shows it and "0" hides it. Status 1 offers cancel and pay, and any other
        // status hides the refund entry.
        if (goodType == 1) {//百代劵
            if (orderDetailBean1.getOrderStatus() == Integer.valueOf("8")) {
                if (Integer.valueOf(orderDetailBean1.getReturnNum()) > 0) {//百代劵
                    orderApplyRefundTv.setVisibility(View.VISIBLE);
                } else {
                    orderApplyRefundTv.setVisibility(View.GONE);
                }

            } else if (orderDetailBean.getOrderStatus() == Integer.valueOf("1")) {//立即支付/取消订单
                orderApplyRefundTv.setVisibility(View.GONE);
                ll_select_two_button.setVisibility(View.VISIBLE);
                tv_refund_commit_back.setText("取消订单");
                tv_cancal_reback.setText("立即支付");
            } else {
                orderApplyRefundTv.setVisibility(View.GONE);
            }

        }else {//商品
            // For goods: status 2 shows the refund entry, 22 shows the two-button bar with its
            // current labels, and 3 offers a refund request and receipt confirmation. Status 1
            // offers cancel and pay, 7 shows neither, 4 depends on the return status below, and
            // any other status hides both.
            if (orderDetailBean.getOrderStatus() == Integer.valueOf("2")) {//待发货----申请退款
                orderApplyRefundTv.setVisibility(View.VISIBLE);
            } else if (orderDetailBean.getOrderStatus() == Integer.valueOf("22")) {//商家同意
                ll_select_two_button.setVisibility(View.VISIBLE);
            } else if (orderDetailBean.getOrderStatus() == Integer.valueOf("3")) {//已发货--申请退款/确认收货
                orderApplyRefundTv.setVisibility(View.GONE);
                ll_select_two_button.setVisibility(View.VISIBLE);
                tv_refund_commit_back.setText("申请退款");
                tv_cancal_reback.setText("确认收货");
            } else if (orderDetailBean.getOrderStatus() == Integer.valueOf("1")) {//立即支付/取消订单
                orderApplyRefundTv.setVisibility(View.GONE);
                ll_select_two_button.setVisibility(View.VISIBLE);
                tv_refund_commit_back.setText("取消订单");
                tv_cancal_reback.setText("立即支付");
            } else if (orderDetailBean.getOrderStatus() == Integer.valueOf("7")) {//已完成
                ll_select_two_button.setVisibility(View.GONE);
                orderApplyRefundTv.setVisibility(View.GONE);
            } else if (orderDetailBean.getOrderStatus() == Integer.valueOf("4")) {
                //待确认退款/确认退款
                orderDetailBean.getReturnStatus();
                // With status 4 the return status must parse as an int, since no null check comes
                // first. Return status 22 shows the bar as it is, 25 offers modify or cancel
                // refund, 21 hides the left button and keeps only cancel refund, and anything else
                // hides both.
                if (Integer.valueOf(orderDetailBean.getReturnStatus())== (Integer.valueOf("22"))){
                    //同意退款
                    ll_select_two_button.setVisibility(View.VISIBLE);
                }else if (Integer.valueOf(orderDetailBean.getReturnStatus()) == Integer.valueOf("25")){
                    //待定状态--退款取消
                    ll_select_two_button.setVisibility(View.VISIBLE);
                    tv_refund_commit_back.setText("修改退款");
                    tv_cancal_reback.setText("取消退款");
                }else if (Integer.valueOf(orderDetailBean.getReturnStatus()) == Integer.valueOf("21")){
                    //待定状态--取消退款
                    ll_select_two_button.setVisibility(View.VISIBLE);
                    tv_refund_commit_back.setVisibility(View.GONE);
                    tv_cancal_reback.setVisibility(View.VISIBLE);
                    tv_cancal_reback.setText("取消退款");
                }else {
                    ll_select_two_button.setVisibility(View.GONE);
                    orderApplyRefundTv.setVisibility(View.GONE);
                }
            } else {
                ll_select_two_button.setVisibility(View.GONE);
                orderApplyRefundTv.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Status of the last refunded ticket code seen by initTemplate (5 or 24); bindView uses it to
     * decide whether the status row links to refund progress. Nothing resets it between loads, so
     * an earlier order's value stays until another refunded code overwrites it.
     */
    private int xuni_status;

    /**
     * Appends one inflated row per viewMap entry to evraTorTicketRl, in viewMap's insertion order.
     * It never removes rows, so callers that reload must clear the container first, as onEvent
     * does.
     */
    private void bindView() {
        //数据填充
        for (final String key : viewMap.keySet()) {
            View v = mLayoutInflater.inflate(R.layout.item_order_detail, null);
            // The row layout reuses the ids order_num_subtract_tv and order_order_line from the
            // activity layout; looking them up through v keeps this row's views apart from the
            // bound fields.
            TextView titleTv = (TextView) v.findViewById(R.id.order_unit_num_tv);
            TextView contentTv = (TextView) v.findViewById(R.id.order_num_subtract_tv);
            View line = v.findViewById(R.id.order_order_line);
            final String title = key;
            titleTv.setText(title);
            // Section headers (ticket, order info, contact info) hide the value and take a divider
            // color. They also get 30dp top and 15dp bottom padding, converted to pixels; every
            // other row shows its value.
            if (title.equals(OrderTitle.BAI_DAI_TICKET) || title.equals(OrderTitle.ORDER_INFO) || title.equals(OrderTitle.CONTANTER_INFO)) {
                contentTv.setVisibility(View.GONE);
                line.setBackgroundColor(getResources().getColor(R.color.rgb424155));
                titleTv.setPadding(0, DeviceUtils.dip2px(this, 30), 0, DeviceUtils.dip2px(this, 15));
            } else {
                contentTv.setText(viewMap.get(key));
                titleTv.setTextColor(getResources().getColor(R.color.rgb222222));
            }
            // For tickets, the status row links to RefundScheduleActivity when a refunded code was
            // seen (xuni_status 5 or 24). For goods it links there when the order status is 4, 5
            // or 6.
            if (title.equals(OrderTitle.ORDER_INFO_STATUS)) {
                contentTv.setTextColor(getResources().getColor(R.color.white222));
                if (goodType == 1){
                    if(orderDetailBean1.getDummyList() != null && (xuni_status == 5 || xuni_status == 24)){
                        contentTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bd5 = new Bundle();
                                bd5.putInt("goodType",goodType);
                                bd5.putString("orderNo",orderNo);
                                InvokeStartActivityUtils.startActivity(MyOrderDetailActivity.this,RefundScheduleActivity.class,bd5,false);
                            }
                        });
                    }
                }else {//商品
                    // With no braces, this if governs only the setOnClickListener statement that
                    // follows it.
                    if(orderDetailBean1.getOrderStatus() == Integer.valueOf("4") || orderDetailBean1.getOrderStatus() == Integer.valueOf("5") || orderDetailBean1.getOrderStatus() == Integer.valueOf("6"))
                    contentTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bd5 = new Bundle();
                            bd5.putInt("goodType",goodType);
                            bd5.putString("orderNo",orderNo);
                            InvokeStartActivityUtils.startActivity(MyOrderDetailActivity.this,RefundScheduleActivity.class,bd5,false);
                        }
                    });
                }

            }
            // A ticket code whose value is the verify marker set in initTemplate becomes a button
            // to BusinessVerifyActivity. Its key is the code label plus the code, so splitting on
            // the full-width colon puts the code in str[1]; for code 123 the parts are the label
            // and "123". Every value must be non-null here, since equals is called on it.
            if(viewMap.get(key).equals("商家验证")){
                final String[] str = key.split("：");
                contentTv.setTextColor(getResources().getColorStateList(R.color.color_heyan_selector));
                contentTv.setBackgroundResource(R.drawable.selector_heyan_btn);
                contentTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle Shopcheck = new Bundle();
                        Shopcheck.putString("Bundle_key_1",orderNo);
                        Shopcheck.putString("Bundle_key_2",merchantType);
                        Shopcheck.putString("tel",orderDetailBean1.getPublicPhone());
                        Shopcheck.putString("Bundle_key_2",str[1]);
                        InvokeStartActivityUtils.startActivity(MyOrderDetailActivity.this,BusinessVerifyActivity.class, Shopcheck,false);
                    }
                });
            }

            // Rows are added at the end, so reloading without clearing puts the new rows after the
            // old ones.
            evraTorTicketRl.addView(v);
        }
    }

    /**
     * Fills viewMap with the rows bindView will draw and sets the header texts, which differ by
     * product type. Ticket codes come first when a dummy list exists, then the order-info section,
     * and goods add a contact section last. goodType must already hold the bean's value, as
     * addData sets it just before this call.
     */
    private void initTemplate(OrderDetailBean orderDetailBean, int orderType) {
        if (orderDetailBean.getDummyList() != null) {
            viewMap.put(OrderTitle.BAI_DAI_TICKET, "");
            //百代劵券码
            for (int i = 0; i < orderDetailBean.getDummyList().size(); i++) {
                OrderDetailBean.DummyListEntity dummyListEntity = orderDetailBean.getDummyList().get(i);
                // Each code's label is checked in this order: use status 1 with status 8 can be
                // verified, use status 2 is used, use status 3 is expired, then status 24 or 5 is
                // refunded. A code that matches none gets no row. Keys include the code, so two
                // entries with the same code share one row, whose value comes from the later
                // entry.
                if (dummyListEntity.getUseStatus() == 1 && dummyListEntity.getStatus() == 8) {
                    viewMap.put(OrderTitle.BAI_DAI_PASSWORD_ONE + dummyListEntity.getCode(), "商家验证");
                }else if(dummyListEntity.getUseStatus() == 2){
                    viewMap.put(OrderTitle.BAI_DAI_PASSWORD_ONE + dummyListEntity.getCode(), "已使用");
                }else if(dummyListEntity.getUseStatus() == 3){
                    viewMap.put(OrderTitle.BAI_DAI_PASSWORD_ONE + dummyListEntity.getCode(), "已过期");
                }else if(dummyListEntity.getStatus() == 24 || dummyListEntity.getStatus() == 5){
                    viewMap.put(OrderTitle.BAI_DAI_PASSWORD_ONE + dummyListEntity.getCode(), "已退款");
                    xuni_status = dummyListEntity.getStatus();
                }
            }

        }
        // Section header with an empty value; bindView hides the value of header rows.
        viewMap.put(OrderTitle.ORDER_INFO, "");
        if (goodType == 1) {//百代劵1，商品0
            // Tickets have no receiving address, so the address views and their divider are
            // hidden.
            orderNumSubtractTv.setVisibility(View.GONE);
            receiptAddTv.setVisibility(View.GONE);
            orderOrderLine.setVisibility(View.GONE);
            String dummystatusstr = "";

            // getDummyStatus must be non-null, since a switch on a null String throws
            // NullPointerException. Codes other than "1" to "5" leave the status text empty.
            switch (orderDetailBean.getDummyStatus()){
                case "1":
                    dummystatusstr = "待支付";
                    break;
                case "2":
                    dummystatusstr = "未使用";
                    break;
                case "3":
                    dummystatusstr = "已完成";
                    break;
                case "4":
                    dummystatusstr = "已退款";
                    break;
                case "5":
                    dummystatusstr = "已取消";
                    break;
            }

            viewMap.put(OrderTitle.ORDER_INFO_STATUS, dummystatusstr);
            viewMap.put(OrderTitle.ORDER_INFO_NUM, orderDetailBean.getOrderNo());
            viewMap.put(OrderTitle.ORDER_INFO_DATE, orderDetailBean.getOrderTime());
            viewMap.put(OrderTitle.ORDER_INFO_FIT_PESON, orderDetailBean.getApplyTo()+"人");
            viewMap.put(OrderTitle.ORDER_INFO_COUNT, orderDetailBean.getNum() + "");//数量
            viewMap.put(OrderTitle.ORDER_INFO_COUNT_PRICE, "￥ " + orderDetailBean.getSalePrice());
            //有效期
            String[] str = orderDetailBean.getEndTime().split(" ");
            orderColorInfoTv.setText("有效期："+str[0]);
            orderPriceInfoTv.setText("单价：￥" + orderDetailBean.getUnitPrice()+"元");

        } else {//商品
            // Goods headers show the spec as type:name, and the receiving address goes into
            // orderNumSubtractTv. The status text comes from Utils.getOrderStatusDis applied to
            // the numeric status as a string.
            orderColorInfoTv.setText(orderDetailBean.getSpecType() + ":" + orderDetailBean.getSpecName());//商品规格
            orderPriceInfoTv.setText("单价：￥" + orderDetailBean.getUnitPrice()+"元");
            viewMap.put(OrderTitle.ORDER_INFO_STATUS, Utils.getOrderStatusDis(orderDetailBean.getOrderStatus() + ""));
            viewMap.put(OrderTitle.ORDER_INFO_NUM, orderDetailBean.getOrderNo());
            viewMap.put(OrderTitle.ORDER_INFO_DATE, orderDetailBean.getOrderTime());
            viewMap.put(OrderTitle.ORDER_INFO_COUNT, orderDetailBean.getNum() + "");
            viewMap.put(OrderTitle.ORDER_INFO_COUNT_PRICE, "￥ " + orderDetailBean.getSalePrice());
            orderNumSubtractTv.setText(orderDetailBean.getReceiveAddress());
            // Contact section: a header, then the consignee name and phone, placed after the
            // order-info rows.
            viewMap.put(OrderTitle.CONTANTER_INFO, "");
            viewMap.put(OrderTitle.CONSIGNEE, orderDetailBean.getContactName());
            viewMap.put(OrderTitle.CONTACT_INFORMATION, orderDetailBean.getContactPhone());
        }


    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * Follows the same path as the two callbacks below. On success it shows a toast, then opens
     * MyOrderListActivity with whichType "allorder" and FLAG_ACTIVITY_CLEAR_TOP, which clears the
     * activities above an existing list instance in the task. On failure it shows the bean's
     * message.
     */
    @Override
    public void addData2(Context context, OrderDetailBean bean) {
        if (bean.isSuccessful()) {
            ToastUtil.showNormalLongToast("取消退款成功");
            Bundle bundle0 = new Bundle();
            bundle0.putString("whichType", "allorder");
            InvokeStartActivityUtils.startActivity(this, MyOrderListActivity.class, bundle0, true, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            ToastUtil.showNormalLongToast(bean.getMsg());
        }
    }

    /**
     * On success shows the cancel-order toast, then returns to the order list in the same way as
     * addData2.
     */
    @Override
    public void addData(Context context, MyOrderDetailBean bean) {
        if (bean.isSuccessful()) {
            ToastUtil.showNormalLongToast("取消订单成功");
            Bundle bundle0 = new Bundle();
            bundle0.putString("whichType", "allorder");
            InvokeStartActivityUtils.startActivity(this, MyOrderListActivity.class, bundle0, true, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            ToastUtil.showNormalLongToast(bean.getMsg());
        }
    }



    /**
     * Switches this screen to another order. initView rebuilds the presenters and an empty
     * viewMap, the bundle's keys replace orderNo and merchantType, old rows are removed from the
     * container, and then the detail loads again.
     */
    @Subscribe
    public void onEvent(MyOrderListEventBusBean bean) {
        Bundle bundle = bean.getBundle();
        // initView re-reads the intent extras, so the two assignments below must stay after it or
        // the event's order would be lost.
        initView();
        orderNo = bundle.getString("Bundle_key_1");
        merchantType = bundle.getString("Bundle_key_2");
        if(viewMap!=null && viewMap.size()>0){
            viewMap.clear();
        }
        evraTorTicketRl.removeAllViews();
        onLoadData();
    }

    /**
     * Keeps the bean in myOrderDetailBean1, then reports the receipt confirmation in the same way
     * as the callbacks above.
     */
    @Override
    public void addReceivedData(Context context, MyOrderDetailBean bean) {
        myOrderDetailBean1 = bean;
        if (bean.isSuccessful()) {
            ToastUtil.showNormalLongToast("确认收货");
            Bundle bundle0 = new Bundle();
            bundle0.putString("whichType", "allorder");
            InvokeStartActivityUtils.startActivity(this, MyOrderListActivity.class, bundle0, true, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            ToastUtil.showNormalLongToast(bean.getMsg());
        }
    }

    /**
     * Unregisters from EventBus so the bus stops delivering events to this finished activity; it
     * pairs with the register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
