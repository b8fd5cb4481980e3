/*
 * Order detail screen for one order, identified by the totalNo extra. onCreate reads the extra,
 * shows a progress dialog and asks the detail presenter to load the order. The presenter returns
 * the order through addData. addData fills the child list, uses initTemplate to turn order fields
 * into viewMap entries, and uses bindView to inflate one label/value row per entry into
 * evraTorTicketRl. The refund presenter answers through refundNewOrder, which clears viewMap and
 * evraTorTicketRl and then runs the same load again.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayBusinessDetailActivity;
import com.evrator.baidaitravel.ui.mine.adapter.MyOrderDetailBeautifulNightChildRecyclerViewAdapter;
import com.evrator.baidaitravel.ui.mine.bean.BeautifulNightOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailVipCardBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyNewOrderCancalAndRefundPresenterImpl;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyNewOrderDetailBeautifulNightPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MyNewOrderCancalAndRefundView;
import com.evrator.baidaitravel.ui.mine.view.MyNewOrderDetailBeautifuNightActivityView;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.widget.DialogBuilder;

import java.util.LinkedHashMap;

/**
 * Order detail screen. It loads one order by totalNo, lists its child entries in recyclerView, and
 * builds label/value rows into evraTorTicketRl from viewMap. It also sends the refund request and
 * reloads the order after it succeeds.
 */
public class MyOrderNewDetailBeautifulNightActivity extends BackBaseActivity implements MyNewOrderDetailBeautifuNightActivityView, MyNewOrderCancalAndRefundView {

    /**
     * Rows to show, keyed by label text with the value text as the value. LinkedHashMap keeps
     * insertion order, so rows appear in the order initTemplate puts them. Putting an existing key
     * again replaces the value but keeps its original position.
     */
    private LinkedHashMap<String, String> viewMap;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * A new adapter is created on every addData, so a reload replaces the list contents instead of
     * adding to them.
     */
    MyOrderDetailBeautifulNightChildRecyclerViewAdapter myChildOrderAdapter;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.bai_dai_ticket_rl)
    LinearLayout evraTorTicketRl;
    @BindView(R.id.view_linew)
    View view_linew;
    @BindView(R.id.ll_order_detail_shop)
    LinearLayout ll_order_detail_shop;//商家
    @BindView(R.id.tv_apply_refund)
    TextView tv_apply_refund;
    private LayoutInflater mLayoutInflater;

    /**
     * Static overload used by callers to build the launch intent; onCreate reads the same
     * "totalNo" key back.
     */
    public static Intent getIntent(Context context, String totalNo) {
        Intent intent = new Intent(context, MyOrderNewDetailBeautifulNightActivity.class);
        intent.putExtra("totalNo", totalNo);
        return intent;
    }

    private MyNewOrderDetailBeautifulNightPresenterImpl myNewOrderDetailBeautifulNightPresenterImpl;
    private MyNewOrderCancalAndRefundPresenterImpl myNewOrderCancalAndRefundPresenterImpl;
    private String totalNo;
    /**
     * Last order passed to addData; it stays null until the first load succeeds, and the shop and
     * refund clicks read it.
     */
    private BeautifulNightOrderDetailBean orderDetailBean1;
    private int maxnum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautiful_night_new_order_detail);
        setTitle(R.string.mine_order_details);
        setDescText(R.string.orderfillinfo_servicenumber);
        setTextColor(descView, R.color.btn_gray_pressed);
        /* 初始化 presenter */
        myNewOrderDetailBeautifulNightPresenterImpl = new MyNewOrderDetailBeautifulNightPresenterImpl(this, this);
        myNewOrderCancalAndRefundPresenterImpl = new MyNewOrderCancalAndRefundPresenterImpl(this, this);

        /* 初始化控件 */
        mLayoutInflater = LayoutInflater.from(this);
        // Must exist before the first addData, since initTemplate writes into it and
        // refundNewOrder clears it.
        viewMap = new LinkedHashMap<>();
        /* 逻辑 */
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so totalNo can reach the presenter
        // as null.
        if (intent != null) {
            totalNo = intent.getStringExtra("totalNo");
        }
        // The dialog opened here is dismissed in hideProgress.
        showProgressDialog(this);
        onLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        // Tapping the description text (the service number) opens a Udesk chat for the group id
        // held in string resources.
        UdeskSDKManager.getInstance().lanuchChatByGroupId(this, getResources().getString(R.string.udeskGroupId));
    }

    @Override
    @OnClick({R.id.ll_order_detail_shop, R.id.tv_apply_refund})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_order_detail_shop:
                // Opens the merchant detail screen. The merchant id string is parsed with
                // Integer.valueOf and passed with the type "leisure".
                InvokeStartActivityUtils.startActivity(MyOrderNewDetailBeautifulNightActivity.this, HomeStayBusinessDetailActivity.getIntent(MyOrderNewDetailBeautifulNightActivity.this, Integer.valueOf(orderDetailBean1.getMerchantId()), "leisure"), false);
                break;
            case R.id.tv_apply_refund:
                // Refund asks for confirmation first. Cancelling does nothing; confirming opens a
                // blocking dialog and sends the refund for this order's totalNo with the current
                // token.
                showMutiDialog(getResources().getString(R.string.mine_order_is_return_refund), getString(R.string.mine_tips), new DialogBuilder.ClickCallbak() {
                    @Override
                    public void onConfirm() {
                        showNormalDialog(MyOrderNewDetailBeautifulNightActivity.this, false);
                        myNewOrderCancalAndRefundPresenterImpl.toRefundData(MyOrderNewDetailBeautifulNightActivity.this, EvraTorApp.mContext.getToken(), orderDetailBean1.getTotalNo());
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                break;
        }
    }

    /*
    *  初始化需要显示的模版数据
    * */
    private void initTemplate(final BeautifulNightOrderDetailBean orderDetailBean1, int type) {
        // Example: logisticsPrice 0 and an empty payTypeName give four rows (ORDER_INFO_STATUS,
        // ORDER_INFO_NUM, ORDER_INFO_DATE, GOOD_PRICE). A nonzero logisticsPrice, with
        // payTypeName, payFee and cardFee all set, gives eight rows, in this order.
        viewMap.put(OrderTitle.ORDER_INFO_STATUS, orderDetailBean1.getStateName());
        viewMap.put(OrderTitle.ORDER_INFO_NUM, orderDetailBean1.getTotalNo());
        viewMap.put(OrderTitle.ORDER_INFO_DATE, DateUtils.stampToDateMinDetail(orderDetailBean1.getCreateTime()));
        // Amounts are the raw field value prefixed with "￥ "; no formatting or rounding is applied
        // here.
        viewMap.put(OrderTitle.GOOD_PRICE, "￥ " + orderDetailBean1.getTotalFee());
        // The logistics price is shown under the GOOD_VIP_PRICE label, and only when it is
        // nonzero.
        if (orderDetailBean1.getLogisticsPrice() != 0) {
            viewMap.put(OrderTitle.GOOD_VIP_PRICE, "￥ " + orderDetailBean1.getLogisticsPrice());
        }
        // An empty payment type name skips the whole payment section, including the VIP card row
        // even when cardFee is set.
        if (TextUtils.isEmpty(orderDetailBean1.getPayTypeName())) {

        } else {
            // PAY_STYLE has an empty value because it is a section header; bindView hides the
            // value view for this key.
            viewMap.put(OrderTitle.PAY_STYLE, "");
            if (!(TextUtils.isEmpty(orderDetailBean1.getPayTypeName()) || TextUtils.isEmpty(orderDetailBean1.getPayFee()))) {
                // The payment type name itself becomes the row label. If it happens to equal one
                // of the OrderTitle strings, it overwrites that row's value in place.
                viewMap.put(orderDetailBean1.getPayTypeName(), "￥ " + orderDetailBean1.getPayFee());
            }
            if (!(TextUtils.isEmpty(orderDetailBean1.getCardFee()))) {
                viewMap.put(OrderTitle.PAY_TYPE_CARD_MANE, "￥ " + orderDetailBean1.getCardFee());
            }
        }

    }

    @Override
    public void addData(BeautifulNightOrderDetailBean orderDetailBean1) {
        // Only the success path gets here, so any empty or fail view shown earlier is removed.
        hideEmptyView();
        this.orderDetailBean1 = orderDetailBean1;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);


        // Auto-measure together with disabled nested scrolling makes the list size itself to all
        // its items instead of scrolling inside the page.
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);

        myChildOrderAdapter = new MyOrderDetailBeautifulNightChildRecyclerViewAdapter(this);

        recyclerView.setAdapter(myChildOrderAdapter);
        // Child entries come from the order's hostel list and are handed to the adapter after it
        // is attached.
        myChildOrderAdapter.addItems(this.orderDetailBean1.getOrderHostelList());


        recyclerView.setItemAnimator(new DefaultItemAnimator());

        tv_shop_name.setText(orderDetailBean1.getMerchantName());
        initTemplate(this.orderDetailBean1, 0);
        // Must follow initTemplate, since bindView renders whatever viewMap holds at that moment.
        bindView();

        /* 绑定是否退款 */
        if (this.orderDetailBean1.getCanRefund() == 0) {
            // A canRefund value of 0 shows the refund button and its divider line; any other value
            // hides both.
            tv_apply_refund.setVisibility(View.VISIBLE);
            view_linew.setVisibility(View.VISIBLE);
        } else {
            tv_apply_refund.setVisibility(View.GONE);
            view_linew.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onLoadData() {
        // Used for both the first load and the reload after a refund; the token is read fresh from
        // the application on each call.
        myNewOrderDetailBeautifulNightPresenterImpl.loadData(this, EvraTorApp.mContext.getToken(), totalNo);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // Load failures are shown through the base activity's connection-fail display with the
        // presenter's message.
        showConnectionFail(msg);
    }

    @Override
    public void showProgress() {

    }


    @Override
    public void cancelNewOrder(OrderDetailVipCardBean orderCancalBean) {
    }

    @Override
    public void refundNewOrder(OrderDetailVipCardBean o) {
        // Both must be cleared before reloading, because addData then calls bindView, which
        // appends one row per key to evraTorTicketRl.
        viewMap.clear();
        // Clearing viewMap alone would leave the old rows on screen.
        evraTorTicketRl.removeAllViews();
        onLoadData();
    }

    /*
    *  动态绑定View
    * */
    private void bindView() {
        for (String key : viewMap.keySet()) {
            // Each row is a fresh inflation of the item layout. The key is the label text and
            // viewMap.get(key) is the value text.
            View view = mLayoutInflater.inflate(R.layout.item_beautiful_night_order_detail, null);
            TextView order_unit_num_tv = (TextView) view.findViewById(R.id.order_unit_num_tv);
            TextView order_num_subtract_tv = (TextView) view.findViewById(R.id.order_num_subtract_tv);

            View v_order_detail_item_info_top = view.findViewById(R.id.v_order_detail_item_info_top);
            View v_order_detail_item_top = view.findViewById(R.id.v_order_detail_item_top);
            View order_order_line = view.findViewById(R.id.order_order_line);
            order_unit_num_tv.setText(key);
            // Header row: the value is hidden, the label uses the darker color and the top spacer
            // is shown to start the payment section.
            if (key.equals(OrderTitle.PAY_STYLE)) {
                order_num_subtract_tv.setVisibility(View.GONE);
                order_unit_num_tv.setTextColor(getResources().getColor(R.color.rgb222222));
                v_order_detail_item_info_top.setVisibility(View.VISIBLE);
            } else if (key.equals(OrderTitle.ORDER_INFO_STATUS)) {
                // The status row also shows the top spacer, setting it apart as the first row of
                // the order info block.
                v_order_detail_item_info_top.setVisibility(View.VISIBLE);
                order_num_subtract_tv.setVisibility(View.VISIBLE);
                order_num_subtract_tv.setText(viewMap.get(key));
            } else if (key.equals(OrderTitle.GOOD_VIP_PRICE)) {
                // The GOOD_VIP_PRICE row, which carries the logistics price, shows its value in
                // the highlight color.
                order_num_subtract_tv.setVisibility(View.VISIBLE);
                order_num_subtract_tv.setText(viewMap.get(key));
                order_num_subtract_tv.setTextColor(getResources().getColor(R.color.rgbfc592a));
            } else {
                order_num_subtract_tv.setVisibility(View.VISIBLE);
                order_num_subtract_tv.setText(viewMap.get(key));
            }
            // Rows are appended, never replaced, so calling bindView twice without clearing
            // evraTorTicketRl duplicates every row.
            evraTorTicketRl.addView(view);
        }
    }


    /**
     * Label texts used as viewMap keys. bindView compares keys to these constants with equals, so
     * editing one changes both the shown label and which styling branch the row takes.
     */
    public interface OrderTitle {
        String CONSIGNEE = "收件人：";//关于运的收货人，电话，地址
        String CONTACT_INFORMATION = "联系方式：";
        String ORDER_INFO_ADDRESS = "取货地址："; // 订单相关
        String ORDER_INFO_INFORMATION = "取货电话：";
        String ORDER_INFO_COMPANY = "物流公司：";
        String ORDER_INFO_NO = "物流单号：";
        String CONTANTER_INFO = "联系人信息";
        String ORDER_INFO_NUM = "订单编号";
        String ORDER_INFO_DATE = "下单时间";
        String GOOD_PRICE = "商品金额";//关于金额的总计信息
        String GOOD_VIP_PRICE = "美宿VIP价格";
        String PAY_STYLE = "支付方式";
        String BAI_DAI_TICKET = "百代劵";
        String ORDER_INFO_STATUS = "订单状态";
        String PAY_TYPE_CARD_MANE = "美宿VIP卡支付";
        String ORDER_INFO = "订单信息";
        String ORDER_INFO_EXPRESS_PRICE = "快递费：";
        String ORDER_INFO_COUNT = "数量：";
        String ORDER_INFO_COUNT_PRICE = "总价：";
    }
}
