/*
 * Shows the details of one order, looked up by the order number passed in the intent. onCreate
 * stores that number, builds the presenter and shows a progress dialog, then onLoadData asks the
 * presenter for the order using the app's token. The activity is also the presenter's view.
 * addData keeps the returned bean and fills every text, image and visibility from it, while
 * showLoadFailMsg hides the content. onClick later reads the kept bean to open either the
 * activation screen or the share screen, and the header's description text opens a Udesk chat.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.evrator.baidaitravel.ui.giftcard.Utils.CardUtil;
import com.evrator.baidaitravel.ui.giftcard.activity.VIPCardActivateActivity;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailVipCardBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyNewOrderDetailVipCardPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MyNewOrderDetailVipCardActivityView;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyOrderNewDetailVipCardActivity extends BackBaseActivity implements View.OnClickListener, MyNewOrderDetailVipCardActivityView {


    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.order_name_tv)
    TextView order_name_tv;//套餐名称

    @BindView(R.id.order_good_color_info_tv)
    TextView order_good_color_info_tv;//款式

    @BindView(R.id.order_price_info_tv)
    TextView order_price_info_tv;//价格

    @BindView(R.id.tv_vip_card_detail_no_value)
    TextView tv_vip_card_detail_no_value;//卡号

    @BindView(R.id.tv_vip_card_detail_activation_code_value)
    TextView tv_vip_card_detail_activation_code_value;//激活码

    @BindView(R.id.order_order_line)
    View order_order_line;


    @BindView(R.id.tv_vip_card_detail_donation)
    TextView tv_vip_card_detail_donation;

    @BindView(R.id.tv_vip_card_detail_order_status_value)
    TextView tv_vip_card_detail_order_status_value;//订单状态

    @BindView(R.id.tv_vip_card_detail_order_no_value)
    TextView tv_vip_card_detail_order_no_value;//订单编号

    @BindView(R.id.tv_vip_card_detail_order_num_value)
    TextView tv_vip_card_detail_order_num_value;//购买份数

    @BindView(R.id.tv_vip_card_detail_order_time_value)
    TextView tv_vip_card_detail_order_time_value;//下单时间

    @BindView(R.id.tv_vip_card_detail_order_price_value)
    TextView tv_vip_card_detail_order_price_value;//订单总价

    @BindView(R.id.tv_vip_card_detail_order_pay_type_value)
    TextView tv_vip_card_detail_order_pay_type_value;//支付方式


    @BindView(R.id.tv_vip_card_detail_order_pay_total_price)
    TextView tv_vip_card_detail_order_pay_total_price;//应付总额


    @BindView(R.id.receipt_rl)
    RelativeLayout receipt_rl;//收货信息

    @BindView(R.id.rl_invoice_information)
    RelativeLayout rl_invoice_information;

    @BindView(R.id.rl_vip_card_detail_order_pay_type)
    RelativeLayout rl_vip_card_detail_order_pay_type;//支付方式

    @BindView(R.id.rl_vip_card_detail_order_pay_type_value)
    RelativeLayout rl_vip_card_detail_order_pay_type_value;//支付方式



    @BindView(R.id.rl_vip_card_detail_no)
    RelativeLayout rl_vip_card_detail_no;

    @BindView(R.id.rl_vip_card_detail_activation_code)
    RelativeLayout rl_vip_card_detail_activation_code;

    @BindView(R.id.ll_recipt_all)
    LinearLayout ll_recipt_all;


    @BindView(R.id.ll_button)
    LinearLayout ll_button;

    @BindView(R.id.order_order_line7)
    View order_order_line7;


    @BindView(R.id.order_order_line8)
    View order_order_line8;

    @BindView(R.id.order_order_line1)
    View order_order_line1;

    @BindView(R.id.h_line)
    View h_line;


    @BindView(R.id.order_num_subtract_tv)
    TextView order_num_subtract_tv;//收货地址

    @BindView(R.id.tv_invoice_information_value)
    TextView tv_invoice_information_value;//发票信息

    @BindView(R.id.item_order_sdv)
    SimpleDraweeView item_order_sdv;//图片

    @BindView(R.id.osv)
    ObservableScrollView osv;

    /**
     * Set only in addData. Both click actions in onClick read the card number, password, name,
     * note, share URL and thumbnail from this bean.
     */
    private OrderDetailVipCardBean orderDetailVipCardBean;
    /**
     * Order number taken from the "totalNo" extra. It stays null if the activity is started
     * without an intent, and it is passed to the presenter unchanged.
     */
    private String totalNo;

    private MyNewOrderDetailVipCardPresenterImpl myNewOrderDetailVipCardPresenterImpl;


    /**
     * Callers should build the launch intent here so that the extra key matches the "totalNo" key
     * read back in onCreate.
     */
    public static Intent getIntent(Context context, String totalNo) {
        Intent intent = new Intent(context, MyOrderNewDetailVipCardActivity.class);
        intent.putExtra("totalNo", totalNo);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_card_order_detail);
        // The extra must be read before onLoadData runs, because the load request is keyed by
        // totalNo.
        Intent intent = getIntent();
        if (intent != null) {
            totalNo = intent.getStringExtra("totalNo");
        }
        // initView has to come before onLoadData, since onLoadData calls the presenter that
        // initView creates.
        initView();
        showProgressDialog(this);
        onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets the header title and the grey description text, then creates the presenter with this
     * activity as both context and view.
     */
    private void initView() {

        setTitle(R.string.mine_order_details);
        setDescText(R.string.orderfillinfo_servicenumber);
        setTextColor(descView, R.color.btn_gray_pressed);
        myNewOrderDetailVipCardPresenterImpl = new MyNewOrderDetailVipCardPresenterImpl(this, this);
    }


    /**
     * The base class handles the tap first, then the Udesk SDK opens a chat for the group id
     * stored in the string resources.
     */
    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        UdeskSDKManager.getInstance().lanuchChatByGroupId(MyOrderNewDetailVipCardActivity.this, getResources().getString(R.string.udeskGroupId));
    }

    @Override
    public void showProgress() {

    }

    /**
     * Hides the whole scroll view so that no half-filled order shows. The presenter's message is
     * only logged; the user sees a fixed network-failure string instead.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        osv.setVisibility(View.GONE);
        LogUtils.LOGD("--------" + msg);
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    /**
     * Also the reload hook the base class can call. Each call sends a new request with the current
     * token and the same totalNo.
     */
    @Override
    protected void onLoadData() {
        myNewOrderDetailVipCardPresenterImpl.loadData(this, EvraTorApp.mContext.getToken(), totalNo);
    }

    /**
     * The base class's onClick runs first for every click. order_left_tv has no case of its own
     * here, so only that base handling applies to it.
     */
    @OnClick({R.id.order_left_tv, R.id.tv_vip_card_detail_donation, R.id.tv_vip_card_detail_donation2})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            // Opens the activation screen with the order's card number and password, both taken
            // from the bean stored by addData.
            case R.id.tv_vip_card_detail_donation2:
                InvokeStartActivityUtils.startActivity(this,
                        VIPCardActivateActivity.getIntent(this,
                                orderDetailVipCardBean.getCardNum(),orderDetailVipCardBean.getPassword()),
                        false);
                break;
            case R.id.tv_vip_card_detail_donation:
                // The share title is limited in length. A name longer than 10 characters is cut to
                // its first 9, so a 12-character name shows 9 characters, while a name of exactly
                // 10 characters is kept whole.
                InvokeStartActivityUtils.startActivity(this, ShareActivity.getIntent(this, "", 0, 0,
                        orderDetailVipCardBean.getName().length() > 10 ? orderDetailVipCardBean.getName().substring(0, 9) : orderDetailVipCardBean.getName(),
                        orderDetailVipCardBean.getSaleNote(), orderDetailVipCardBean.getShareUrl(), orderDetailVipCardBean.getThumbnail(),
                        true, 2),false);

                break;
            default:
                break;
        }
    }

    /**
     * Closes the dialog that onCreate opened before the load started.
     */
    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }


    /**
     * Fills the screen from one order bean and keeps a reference to it for onClick. Every section
     * is set to either VISIBLE or GONE on each call, so a second call fully redraws the state.
     */
    @Override
    public void addData(OrderDetailVipCardBean orderDetailVipCardBean) {
        this.orderDetailVipCardBean = orderDetailVipCardBean;
        // 加载图片
        if(!TextUtils.isEmpty(orderDetailVipCardBean.getDetailImg())){
            // An empty image field sets Uri.EMPTY, which clears any image shown earlier instead of
            // leaving it in place.
            item_order_sdv.setImageURI(Uri.parse(orderDetailVipCardBean.getDetailImg()));

        }else{
            item_order_sdv.setImageURI(Uri.EMPTY);
        }


        order_name_tv.setText(orderDetailVipCardBean.getName());
        order_good_color_info_tv.setText(orderDetailVipCardBean.getSaleNote());
        order_price_info_tv.setText("价格：" + orderDetailVipCardBean.getAmount() + "元");

        // When the card number or password is empty, its text view is not touched and keeps its
        // current text.
        if(!TextUtils.isEmpty(orderDetailVipCardBean.getCardNum())){
            tv_vip_card_detail_no_value.setText(CardUtil.getCardNum(orderDetailVipCardBean.getCardNum()));
        }

        if(!TextUtils.isEmpty(orderDetailVipCardBean.getPassword())){
            tv_vip_card_detail_activation_code_value.setText(orderDetailVipCardBean.getPassword());
        }

        //判断订单状态
        if(orderDetailVipCardBean.getStatus()==8) {
            // Only status 8 shows the card number row, the activation code row and their dividers.
            // Any other status hides all four.
            rl_vip_card_detail_no.setVisibility(View.VISIBLE);
            order_order_line1.setVisibility(View.VISIBLE);
            rl_vip_card_detail_activation_code.setVisibility(View.VISIBLE);
            h_line.setVisibility(View.VISIBLE);

            // Within status 8, only useStatus 1 shows the button row that holds the activation and
            // share buttons, along with the divider above it.
            if(orderDetailVipCardBean.getUseStatus()==1){
                order_order_line.setVisibility(View.VISIBLE);
                ll_button.setVisibility(View.VISIBLE);
            }else{
                order_order_line.setVisibility(View.GONE);
                ll_button.setVisibility(View.GONE);
            }
        }else{
            rl_vip_card_detail_no.setVisibility(View.GONE);
            order_order_line1.setVisibility(View.GONE);
            rl_vip_card_detail_activation_code.setVisibility(View.GONE);
            h_line.setVisibility(View.GONE);
        }

        // The numeric status is turned into a string before the lookup, so a status of 8 is passed
        // as "8".
        tv_vip_card_detail_order_status_value.setText(Utils.getOrderStatusDis(""+orderDetailVipCardBean.getStatus()));
        tv_vip_card_detail_order_no_value.setText(orderDetailVipCardBean.getTotalNo());
        tv_vip_card_detail_order_time_value.setText(DateUtils.stampToDate(orderDetailVipCardBean.getCreateTime()));
        tv_vip_card_detail_order_num_value.setText(orderDetailVipCardBean.getOrderNum());
        tv_vip_card_detail_order_price_value.setText("￥"+orderDetailVipCardBean.getTotalFee());

        // When there is no payment type name, both payment rows and both of their dividers are
        // hidden. Otherwise the name is shown in the value row.
        if(TextUtils.isEmpty(orderDetailVipCardBean.getPayTypeName())){
            rl_vip_card_detail_order_pay_type.setVisibility(View.GONE);
            rl_vip_card_detail_order_pay_type_value.setVisibility(View.GONE);
            order_order_line7.setVisibility(View.GONE);
            order_order_line8.setVisibility(View.GONE);
        }else {
            rl_vip_card_detail_order_pay_type.setVisibility(View.VISIBLE);
            rl_vip_card_detail_order_pay_type_value.setVisibility(View.VISIBLE);
            tv_vip_card_detail_order_pay_type_value.setText(orderDetailVipCardBean.getPayTypeName());
            order_order_line7.setVisibility(View.VISIBLE);
            order_order_line8.setVisibility(View.VISIBLE);
        }

        // Shows the same totalFee as the order total above, with the same "￥" prefix.
        tv_vip_card_detail_order_pay_total_price.setText("￥"+orderDetailVipCardBean.getTotalFee());


        // Any non-zero flag shows the delivery block. Name, phone and address are joined with
        // single spaces, so a null part appears as the text "null".
        if (orderDetailVipCardBean.getIsPostCard() != 0) {
            receipt_rl.setVisibility(View.VISIBLE);
            order_num_subtract_tv.setText(orderDetailVipCardBean.getLogisticsName() + " " + orderDetailVipCardBean.getLogisticsMobile() + " " + orderDetailVipCardBean.getLogisticsAddress());
        }else{
            receipt_rl.setVisibility(View.GONE);
        }
        // Any non-zero flag shows the invoice row. An empty header falls back to a fixed
        // individual label; otherwise the header text follows the "明细（纸质）- " prefix.
        if (orderDetailVipCardBean.getIsPostInvoice() != 0) {
            rl_invoice_information.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(orderDetailVipCardBean.getInvoiceHeadInfo())){
                tv_invoice_information_value.setText("明细（纸质）- 个人");
            }else{
                tv_invoice_information_value.setText("明细（纸质）- "+orderDetailVipCardBean.getInvoiceHeadInfo());
            }
        }else{
            rl_invoice_information.setVisibility(View.GONE);
        }

    }

}
