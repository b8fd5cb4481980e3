/*
 * Shows the details of one scenic-spot ticket order and lets the user dial its service phone.
 * onCreate sets the layout, initView prepares the font, presenter and the order number and
 * merchant type from the launching Intent, then onLoadData asks the presenter for the order. As
 * the view side of IOrderDetailContract it gets the result in addData or an error in
 * showLoadFailMsg. addData fills header views, initTemplate records label/value pairs in the
 * insertion-ordered viewMap, and bindView inflates one row per pair into evraTorTicketRl.
 * orderDetailBean1 keeps the last loaded order for the dial button.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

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
import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.presenter.IOrderDetailContract;
import com.evrator.baidaitravel.ui.mine.presenter.iml.OrderDetailPresenterImpl;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedHashMap;

/**
 * 我的订单详情页：
 */
public class MyOrderDetailScenicSpotActivity extends BackBaseActivity implements View.OnClickListener, IOrderDetailContract.View<OrderDetailBean> {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.order_title_name_tv)
    TextView orderTitleNameTv;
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
    private String returnBack;

    /**
     * Last order passed to addData; null until the first load arrives, which onClick checks before
     * dialing.
     */
    OrderDetailBean orderDetailBean1;
    MyOrderDetailBean myOrderDetailBean1;

    private String orderNo;
    private int goodType = 1;
    private OrderDetailPresenterImpl mOrderDetailPresenter;
    private Typeface mTypeface;
    private String merchantType;
    //标题名字
    public interface OrderTitle {
        String ORDER_INFO = "订单信息";
        String ORDER_INFO_STATUS = "订单状态：";
        String ORDER_INFO_COUNT = "数量：";
        String ORDER_INFO_COUNT_PRICE = "总价：";
        String ORDER_INFO_EXPRESS_PRICE = "运费：";
        String ORDER_INFO_NUM = "订单编号：";
        String ORDER_INFO_DATE = "下单时间：";
        String CONSIGNEE = "姓名：";
        String CONTANTER_INFO = "联系人信息";
        String CONTACT_INFORMATION = "手机号：";
        String GUESTNAME_INFO = "游玩人信息";
        String GUSETNAME = "姓名:";
        String GUSET_IPHONE = "手机号:";
        String PERSON_NO = "身份证:";
        /*百代劵*/
        String BAI_DAI_TICKET = "百代劵";
        String BAI_DAI_PASSWORD_ONE = "券码：";
        String BAI_DAI_PASSWORD_TWO = "密码二：5420 520 20";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses the bound views and creates the presenter and orderNo that onLoadData
        // needs, so the content view comes first and loading comes last.
        setContentView(R.layout.activity_food_order_detail);
        initView();
        onLoadData();
    }

    private LayoutInflater mLayoutInflater;
    /**
     * Label to value pairs in insertion order; bindView turns each pair into one row.
     */
    private LinkedHashMap<String, String> viewMap;

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        // createFromAsset throws if fonts/founder_song.TTF is not packaged in the app's assets.
        mTypeface = Typeface.createFromAsset(getAssets(), "fonts/founder_song.TTF");
        orderShopNameTv.setTypeface(mTypeface);
        // Clears any drawables the layout placed around the shop name.
        orderShopNameTv.setCompoundDrawables(null, null, null, null);

        // The activity is passed for both constructor arguments.
        mOrderDetailPresenter = new OrderDetailPresenterImpl(this, this);
        mLayoutInflater = LayoutInflater.from(this);
        viewMap = new LinkedHashMap<>();
        // getStringExtra returns null when the launcher omitted the extra, and that null is passed
        // unchanged to loadData.
        orderNo = getIntent().getStringExtra("Bundle_key_1");
        merchantType = getIntent().getStringExtra("Bundle_key_2");
    }

    /**
     * 网络请求失败
     */
    @Override
    public void showLoadFailMsg(String msg) {
        // Hiding the scroll content leaves only the failure message and retry control on screen;
        // addData makes it visible again.
        osv.setVisibility(View.GONE);
        LogUtils.LOGD("--------" + msg);
        showConnectionFail(getResources().getString(R.string.the_current_network));
        showConnectionRetry();
    }

    @Override
    protected void onLoadData() {
        mOrderDetailPresenter.loadData(orderNo, merchantType);
    }

    @OnClick({R.id.tv_back, R.id.tv_refund_commit_back, R.id.customer_service_tv, R.id.order_apply_refund_tv, R.id.tv_cancal_reback})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.customer_service_tv:// 操作 拨打电话
                // Before the first load orderDetailBean1 is null, so the toast appears instead of
                // the dialer; an empty phone number gives the same toast.
                if (orderDetailBean1 == null || TextUtils.isEmpty(orderDetailBean1.getPublicPhone())) {
                    ToastUtil.showNormalLongToast("暂时没有电话");
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed and the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetailBean1.getPublicPhone()));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * initTemplate must fill viewMap before bindView turns it into rows. Neither viewMap nor
     * evraTorTicketRl is cleared, so a second call appends a second set of rows.
     */
    @Override
    public void addData(OrderDetailBean orderDetailBean) {
        // Restores the content and hides any empty or failure view left by an earlier failed load.
        osv.setVisibility(View.VISIBLE);
        hideEmptyView();
        orderDetailBean1 = orderDetailBean;
        returnBack = orderDetailBean1.getReturnStatus();
        orderShopNameTv.setText(orderDetailBean1.getSceneryName());
        orderNameTv.setText(orderDetailBean1.getGoodName());
        HttpImageUtils.loadImg(itemOrderSdv, "", this, 70, 70);
        // 初始化模板
        initTemplate(orderDetailBean1, 0);
        bindView();
        // Both refund controls are hidden after every load, whatever the order's status.
        ll_select_two_button.setVisibility(View.GONE);// 两个按钮
        orderApplyRefundTv.setVisibility(View.GONE);// 申请退款
    }

    /**
     * 按 viewMap 的顺序逐行填充订单详情
     */
    private void bindView() {
        // Iteration follows insertion order, so rows appear in the order initTemplate put keys; a
        // key put twice keeps its first position with the later value.
        for (String key : viewMap.keySet()) {
            // Each row is a fresh inflation and its ids are looked up inside v, so
            // order_num_subtract_tv and order_order_line here are the row's own views, not the
            // activity fields with the same ids.
            View v = mLayoutInflater.inflate(R.layout.item_order_detail, null);
            TextView titleTv = (TextView) v.findViewById(R.id.order_unit_num_tv);
            TextView contentTv = (TextView) v.findViewById(R.id.order_num_subtract_tv);
            View line = v.findViewById(R.id.order_order_line);

            String title = key;
            titleTv.setText(title);

            // Section headers are found by exact key text: their value is hidden, the divider is
            // recoloured, and the title gets 30dp above and 15dp below, converted to pixels.
            if (title.equals(OrderTitle.BAI_DAI_TICKET) || title.equals(OrderTitle.ORDER_INFO)
                    || title.equals(OrderTitle.CONTANTER_INFO) || title.equals(OrderTitle.GUESTNAME_INFO)) {
                contentTv.setVisibility(View.GONE);
                line.setBackgroundColor(getResources().getColor(R.color.rgb424155));
                titleTv.setPadding(0, DeviceUtils.dip2px(this, 30), 0, DeviceUtils.dip2px(this, 15));
            } else {
                contentTv.setText(viewMap.get(key));
                titleTv.setTextColor(getResources().getColor(R.color.rgb222222));
            }
            // The status row already got its value in the else branch; only its value colour
            // changes here.
            if (title.equals(OrderTitle.ORDER_INFO_STATUS)) {
                contentTv.setTextColor(getResources().getColor(R.color.white222));
                if (goodType == 1) {
                }
            }
            // Every row, header or data, is appended to the same ticket LinearLayout in map order.
            evraTorTicketRl.addView(v);
        }
    }

    /*
     * @param   orderDetailBean  实体类
     */
    private void initTemplate(OrderDetailBean orderDetailBean, int orderType) {
        //  百代劵
        if (orderDetailBean.getDummyList() != null) {
            // The ticket header is added whenever the dummy list is non-null, so an empty list
            // still yields a header with no code rows.
            viewMap.put(OrderTitle.BAI_DAI_TICKET, "");
            for (int i = 0; i < orderDetailBean.getDummyList().size(); i++) {
                OrderDetailBean.DummyListEntity dummyList = orderDetailBean.getDummyList().get(i);
                // Each code becomes a row keyed by the 券码 label plus the code; status 1 shows
                // awaiting merchant check, 2 shows used, and any other status adds no row. Two
                // entries with the same code share a key, so the later text replaces the earlier.
                if (dummyList.getUseStatus() == 1) {
                    viewMap.put(OrderTitle.BAI_DAI_PASSWORD_ONE + dummyList.getCode(), "商家验证");
                } else if (dummyList.getUseStatus() == 2) {
                    viewMap.put(OrderTitle.BAI_DAI_PASSWORD_ONE + dummyList.getCode(), "已使用");
                }

            }
        }

        // 订单信息
        viewMap.put(OrderTitle.ORDER_INFO, "");
        String str_status = "";
        // Statuses 0 to 4 map to fixed texts; any other value leaves str_status empty, giving a
        // status row with a blank value.
        switch (orderDetailBean.getOrderStatus()) {
            case 0:
                str_status = "所有订单";
                break;
            case 1:
                str_status = "新建（待游玩）订单";
                break;
            case 2:
                str_status = "取消订单";
                break;
            case 3:
                str_status = "游玩过订单";
                break;
            case 4:
                str_status = "预订未游玩订单";
                break;
        }
        viewMap.put(OrderTitle.ORDER_INFO_STATUS, str_status);
        viewMap.put(OrderTitle.ORDER_INFO_NUM, orderDetailBean.getOrderNo());
        viewMap.put(OrderTitle.ORDER_INFO_DATE, orderDetailBean.getOrderTime());
        // Appending an empty string turns the numeric count into text.
        viewMap.put(OrderTitle.ORDER_INFO_COUNT, orderDetailBean.getNum() + "");
        // Only the part before the first space of the travel date is shown, so a value "A B"
        // displays as "A"; a value with no space is shown whole.
        String[] str = orderDetailBean.getTravelDate().split(" ");
        orderColorInfoTv.setText("游玩时间：" + str[0]);
        orderPriceInfoTv.setText("单价：￥" + orderDetailBean.getTicketPrice() + "元");
        viewMap.put(OrderTitle.ORDER_INFO_COUNT_PRICE, "￥ " + orderDetailBean.getSalePrice());
        //联系人信息
        viewMap.put(OrderTitle.CONTANTER_INFO, "");
        viewMap.put(OrderTitle.CONSIGNEE, orderDetailBean.getBookingMan());
        viewMap.put(OrderTitle.CONTACT_INFORMATION, orderDetailBean.getBookingMobile());
        //游玩人信息
        viewMap.put(OrderTitle.GUESTNAME_INFO, "");
        viewMap.put(OrderTitle.GUSETNAME, orderDetailBean.getGuestName());
        // The ID-number row always shows the fixed text 保密 rather than any value from the order.
        viewMap.put(OrderTitle.PERSON_NO, "保密");
        viewMap.put(OrderTitle.GUSET_IPHONE, orderDetailBean.getGuestMobile());

        // These are the activity's own count, freight and divider views; the rows built above use
        // their separately inflated copies, which stay visible.
        orderNumSubtractTv.setVisibility(View.GONE);//数量
        receiptAddTv.setVisibility(View.GONE);//运费

        orderOrderLine.setVisibility(View.GONE);//分割线
    }


    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }
}
