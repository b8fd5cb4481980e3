/*
 * Shows a scenic-spot ticket order and its code rows; a data fetch takes the order number and type
 * passed in by the launching screen. The presenter reports back through addData on success,
 * showLoadFailMsg on failure and hideProgress to close the dialog opened in onCreate. The header
 * views (scenery name, product name, play date, unit price) are set directly from the loaded
 * order. Every other field becomes a label/value entry in viewMap, and each entry becomes one
 * inflated row. The refund and two-button controls stay hidden whatever the order status is.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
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
import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyNewOrderDetailPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MyNewOrderDetailActivityView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedHashMap;

/**
 * Order detail screen for a scenic-spot ticket order. The presenter loads the order, then addData
 * builds the rows of evraTorTicketRl from viewMap.
 */
public class MyOrderNewDetailScenicSpotActivity extends BackBaseActivity implements View.OnClickListener, MyNewOrderDetailActivityView {

    @BindView(R.id.destination_fragment_title_LL)
    RelativeLayout destinationFragmentTitleLL;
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
    private String merchantType;
    /**
     * Starts at 1 and nothing here changes it, so the status-row check in bindView always sees 1.
     */
    private int goodType = 1;
    private String orderNo;
    private LayoutInflater mLayoutInflater;
    private MyNewOrderDetailPresenterImpl myNewOrderDetailPresenter;
    /**
     * A LinkedHashMap keeps rows in insertion order; putting an existing key again replaces its
     * value but keeps its first position.
     */
    private LinkedHashMap<String, String> viewMap;
    MyOrderDetailBean myOrderDetailBean1;
    OrderDetailBean orderDetailBean1;
    private String returnBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order_detail);
        // initView must run before onLoadData, because loadData reads the presenter and orderNo
        // that it sets.
        initView();
        // Stays open until the presenter calls hideProgress.
        showProgressDialog(this); //显示进度条
        onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        // Clears all four compound drawables, so the shop-name line shows text only.
        orderShopNameTv.setCompoundDrawables(null, null, null, null);
        myNewOrderDetailPresenter = new MyNewOrderDetailPresenterImpl(this, this);
        mLayoutInflater = LayoutInflater.from(this);
        viewMap = new LinkedHashMap<>();
        // Both extras are null if the launching intent left them out, and they go to the presenter
        // as they are.
        orderNo = getIntent().getStringExtra("order_num");
        merchantType = getIntent().getStringExtra("order_type");
        setTitle(R.string.mine_order_details);
        setDescText(R.string.orderfillinfo_servicenumber);
        // descView carries the service-number text; tapping it goes to onClickDescView.
        setTextColor(descView, R.color.btn_gray_pressed);
    }

    @Override
    public void showLoadFailMsg(String error) {
        // Hides all order content while the connection-failure view shows; addData makes it
        // visible again.
        osv.setVisibility(View.GONE);
        LogUtils.LOGD("--------" + error);
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    @Override
    protected void onLoadData() {
        // The session token comes from the application object and goes with the order number and
        // merchant type.
        myNewOrderDetailPresenter.loadData(this, EvraTorApp.mContext.getToken(), orderNo, merchantType);
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        // Opens a Udesk chat for the customer-service group whose id is in a string resource.
        UdeskSDKManager.getInstance().lanuchChatByGroupId(this, getResources().getString(R.string.udeskGroupId));
    }

    /**
     * The binding class routes clicks on all three views here, and this method only passes them to
     * the base class, so no view gets handling of its own.
     */
    @OnClick({R.id.order_apply_refund_tv, R.id.tv_refund_commit_back, R.id.tv_cancal_reback})
    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void addData(OrderDetailBean orderDetailBean) {
        // Reverses the hiding done in showLoadFailMsg and clears any empty-state view.
        osv.setVisibility(View.VISIBLE);
        hideEmptyView();
        orderDetailBean1 = orderDetailBean;
        returnBack = orderDetailBean1.getReturnStatus();
        orderShopNameTv.setText(orderDetailBean1.getSceneryName());
        orderNameTv.setText(orderDetailBean1.getGoodName());
        HttpImageUtils.loadImg(itemOrderSdv, "", this, 70, 70);
        // initTemplate must fill viewMap before bindView reads it. Neither viewMap nor
        // evraTorTicketRl is cleared here, so each call appends a full set of rows.
        initTemplate(orderDetailBean1, 0);
        bindView();
        // Refund and cancel controls are hidden after every successful load, whatever the return
        // status.
        ll_select_two_button.setVisibility(View.GONE);
        orderApplyRefundTv.setVisibility(View.GONE);
    }

    private void bindView() {
        // Rows follow the order initTemplate inserted them in: ticket codes, order info, contact,
        // guest.
        for (String key : viewMap.keySet()) {
            // With a null parent the row root's layout attributes are not applied; addView then
            // gives it the container's default parameters.
            View itemView = mLayoutInflater.inflate(R.layout.item_order_detail, null);
            TextView orderUnitNumTv = (TextView) itemView.findViewById(R.id.order_unit_num_tv);
            // This local shadows the field of the same name and refers to the value cell of the
            // new row.
            TextView orderNumSubtractTv = (TextView) itemView.findViewById(R.id.order_num_subtract_tv);
            View orderLine = itemView.findViewById(R.id.order_order_line);
            orderUnitNumTv.setText(key);
            // The four section titles hold an empty value, so they show no value cell, use a
            // darker divider and get 30dp top and 15dp bottom padding.
            if (key.equals(OrderTitle.BAI_DAI_TICKET) || key.equals(OrderTitle.ORDER_INFO) ||
                    key.equals(OrderTitle.CONTANTER_INFO) || key.equals(OrderTitle.GUESTNAME_INFO)) {
                orderNumSubtractTv.setVisibility(View.GONE);
                orderLine.setBackgroundColor(getResources().getColor(R.color.rgb424155));
                orderUnitNumTv.setPadding(0, DeviceUtils.dip2px(this, 30), 0, DeviceUtils.dip2px(this, 15));
            } else {
                orderNumSubtractTv.setText(viewMap.get(key));
                orderUnitNumTv.setTextColor(getResources().getColor(R.color.rgb222222));
            }
            // Only the status value gets its own colour; every other value keeps the layout
            // default.
            if (key.equals(OrderTitle.ORDER_INFO_STATUS)) {
                orderNumSubtractTv.setTextColor(getResources().getColor(R.color.white222));
                if (goodType == 1) {
                }
            }
            evraTorTicketRl.addView(itemView);
        }
    }

    /**
     * Fills viewMap section by section and also sets the play-date and unit-price header texts.
     * The second argument is not read.
     */
    private void initTemplate(OrderDetailBean model, int cos) {
        StringBuilder sb = new StringBuilder();

        // The ticket section and its code rows appear only when the order has a code list.
        if (model.getDummyList() != null) {
            viewMap.put(OrderTitle.BAI_DAI_TICKET, "");
            for (int i = 0; i < model.getDummyList().size(); i++) {
                OrderDetailBean.DummyListEntity dummyListEntity = model.getDummyList().get(i);
                // Status 1 and status 2 each map to their own string resource; any other status
                // adds no row for that code. Each code gets its own key, so two entries with the
                // same code share one row that holds the later value.
                if (dummyListEntity.getUseStatus() == 1) {
                    viewMap.put(OrderTitle.BAI_DAI_PASSWORD_ONE + dummyListEntity.getCode(), getResources().getString(R.string.  mine_order_erificati_store));
                } else if (dummyListEntity.getUseStatus() == 2) {
                    viewMap.put(OrderTitle.BAI_DAI_PASSWORD_ONE + dummyListEntity.getCode(), getResources().getString(R.string.util_uses));
                }
            }
        }
        viewMap.put(OrderTitle.ORDER_INFO, "");
        // Statuses 0 to 4 each pick a label; any other value leaves sb empty and the status row
        // blank.
        switch (model.getOrderStatus()) {
            case 0:
                sb.append(getResources().getString(R.string.mine_order_allorder));
                break;
            case 1:
                sb.append(getResources().getString(R.string.mine_order_neworder));
                break;
            case 2:
                sb.append(getResources().getString(R.string.mine_order_away_order));
                break;
            case 3:
                sb.append(getResources().getString(R.string.mine_order_playorder_has));
                break;
            case 4:
                sb.append(getResources().getString(R.string.mine_order_playorder));
                break;
        }
        viewMap.put(OrderTitle.ORDER_INFO_STATUS, sb.toString());
        viewMap.put(OrderTitle.ORDER_INFO_NUM, model.getOrderNo());
        viewMap.put(OrderTitle.ORDER_INFO_DATE, model.getOrderTime());
        // Concatenating with an empty string turns the numeric count into text for the row.
        viewMap.put(OrderTitle.ORDER_INFO_COUNT, model.getNum() + "");
        String travleDate = model.getTravelDate();
        // Only the text before the first space is shown: a travel date of "A B" shows "A", and a
        // value with no space is shown whole.
        String[] split = travleDate.split(" ");
        orderColorInfoTv.setText(getResources().getString(R.string.mine_order_playtime) + split[0]);
        orderPriceInfoTv.setText(getResources().getString(R.string.mine_order_danjia) + model.getTicketPrice()+getResources().getString(R.string.mine_yuan));
        viewMap.put(OrderTitle.ORDER_INFO_COUNT_PRICE, getResources().getString(R.string.yuan) + model.getTotalFee());
        viewMap.put(OrderTitle.CONTANTER_INFO, "");
        // CONSIGNEE and GUSETNAME are the same string, so both puts write the booking person's
        // name to this one row. PERSON_NO has a trailing space and GUSET_IPHONE an ASCII
        // colon, so those stay separate rows.
        viewMap.put(OrderTitle.CONSIGNEE, model.getBookingMan());
        viewMap.put(OrderTitle.CONTACT_INFORMATION, model.getBookingMobile());
        viewMap.put(OrderTitle.GUESTNAME_INFO, "");
        viewMap.put(OrderTitle.GUSETNAME, model.getBookingMan());
        viewMap.put(OrderTitle.PERSON_NO, model.getGuestName());
        viewMap.put(OrderTitle.GUSET_IPHONE, model.getGuestMobile());
        // These are the activity's own views from the main layout, not the ones inside the
        // inflated rows.
        orderNumSubtractTv.setVisibility(View.GONE);
        receiptAddTv.setVisibility(View.GONE);
        orderOrderLine.setVisibility(View.GONE);
    }

    @Override
    public void cancaleRefundMoney(OrderDetailBean bean) {
    }

    @Override
    public void showProgress() {
    }

    /**
     * Closes the progress dialog shown in onCreate.
     */
    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * Each constant is both the text shown on a row and its key in viewMap, so constants with
     * equal text land on a single row.
     */
    public interface OrderTitle {
        String BAI_DAI_TICKET = "百代卷";
        String BAI_DAI_PASSWORD_ONE = "券码：";
        String BAI_DAI_PASSWORD_TWO = "密码二：5420 520 20";
        String ORDER_INFO = "订单信息";
        String CONTANTER_INFO = "联系人信息";
        String GUESTNAME_INFO = "游玩人信息";
        String ORDER_INFO_STATUS = "订单状态：";
        String ORDER_INFO_NUM = "订单编号：";
        String ORDER_INFO_DATE = "下单时间：";
        String ORDER_INFO_EXPRESS_PRICE = "运费:";
        String ORDER_INFO_COUNT = "数量：";
        String ORDER_INFO_COUNT_PRICE = "总价：";
        String CONSIGNEE = "姓名:";
        String CONTACT_INFORMATION = "手机号：";
        String GUSETNAME = "姓名:";
        String PERSON_NO = "姓名: ";
        String GUSET_IPHONE = "手机号:";

    }
}
