/*
 * Collects the choices for a membership-card order and submits them through a presenter: the card
 * data passed in the launching Intent, whether a physical card is mailed, and whether an invoice
 * is issued. getIntent stores a FillOrderEmptyBean that getIntentToData reads back and shows
 * before initView creates the presenter. The card and invoice rows open child screens with
 * startActivityForResult, and onActivityResult copies their results into String fields that the
 * submit click passes to loadVipCardOrder. The VipCardOrderBackView callbacks show and hide
 * progress and, on success, open the payment screen; a PayMessageEvent closes this form.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.FillOrderEmptyBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.OrderCommitSuccessBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PayMessageEvent;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.presenter.iml.HomeStayVipCarOrderPresenterIml;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.view.VipCardOrderBackView;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Passed as both context and view to HomeStayVipCarOrderPresenterIml in initView, so the
 * presenter's progress and result callbacks are handled by this activity.
 */
public class HomeStayPostVoiceFillOrderActivity extends BackBaseActivity implements VipCardOrderBackView {

    @BindView(R.id.fillorder_vipcar_sdv)
    SimpleDraweeView mSimpleDraweeView;
    @BindView(R.id.fillorder_vipcarname)
    TextView mVipCarNameTv;
    @BindView(R.id.submitorder_bt)
    TextView mSubmitTv;
    @BindView(R.id.fillorder_entitycard_noneed)
    TextView mNoNeedTv;//不需要邮寄实体卡
    @BindView(R.id.fillorder_entitycard_need)
    LinearLayout mNeedll;// 邮寄实体卡
    @BindView(R.id.fillorder_vipcar_value)
    TextView mVipCarValue;
    @BindView(R.id.fillorder_vipcar_validity)
    TextView mVipCarValidity;
    @BindView(R.id.fillorder_vipcar_price)
    TextView mVipCarPrice;
    @BindView(R.id.fillorder_vipcar_number)
    TextView mVipCarNumber;
    @BindView(R.id.fillorder_entitycard_info)
    TextView mEntityCardinfo;
    @BindView(R.id.fillorder_entitycard_address)
    TextView mEntityCardaddress;
    @BindView(R.id.fillorder_entitycard)
    RelativeLayout mEntityCardRl;
    @BindView(R.id.fillorder_invoiceinfo)
    RelativeLayout mInvoiceInfoRl;
    @BindView(R.id.fillorder_invoiceinfo_name)
    TextView mInvoiceInfoName;
    @BindView(R.id.fillorder_vipcar_totalprice)
    TextView mVipCarTotalPrice;
    @BindView(R.id.fillorder_vipcar_entityprice)
    TextView mVipCarEntityPrice;

    private HomeStayVipCarOrderPresenterIml mHomeStayVipCarOrderPresenterIml;
    /**
     * Stays null until the card screen returns a result, so a submit made before then sends null
     * for it.
     */
    private String isPostCard;// 是否需要邮寄实体会员卡 1 是 0 否
    private String logisticsName;//实体卡姓名
    private String logisticsMobile; //实体卡电话
    private String logisticsAddress; //实体卡地址
    private String isPostInvoice; //是否需要邮寄发票 1 是 0 否
    private String invoiceHeadType;//抬头类型
    private String invoiceHeadInfo; //抬头信息
    private String invoiceLogisticsName; //发票姓名
    private String invoiceLogisticsMobile;//发票电话
    private String invoiceLogisticsAddress; //发票住址
    /**
     * Stays 0 until a mailing address comes back; after that it is handed back to the card screen
     * whenever mGetNeedFlag is "1".
     */
    private int mEntityCardAddressId;  //实体卡地址id
    private int mInvoiceAddressId;  //发票地址id
    /**
     * Holds "" before any card result, then "0" or "1"; onClick uses it to pick which
     * HomeStayEntityCardsActivity.getIntent overload to call.
     */
    private String mGetNeedFlag = "";// 是否需要实体卡
    private FillOrderEmptyBean mToVIPCardDetailBean;
    private String totalFee;
    private String typeId;
    /**
     * Set just before each child launch; onActivityResult reads its own requestCode parameter, not
     * this field.
     */
    private int requestCode;
    private String noNeed; // 是否不需要
    private String mInvoiceNeedorNoNeedFlag = "";//是否要发票
    private String mInvoicePersonorCommpany = "";//发票类型
    private String mNoInvoice;//不开发票
    /**
     * Holds "" until the invoice row is first clicked, and that click turns it into "0".
     */
    private String invoiceContentType = "";// 发票内容类型，"0" 为不开发票
    private String vipOrderName;
    private String mVipName;


    /**
     * The key "fillorderpostvoice" must match the one getIntentToData reads. The bean travels as a
     * Serializable extra.
     */
    public static Intent getIntent(Context context, FillOrderEmptyBean bean) {
        Intent intent = new Intent(context, HomeStayPostVoiceFillOrderActivity.class);
        intent.putExtra("fillorderpostvoice", bean);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntentToData writes into bound views, so the layout has to be set before it runs.
        setContentView(R.layout.activity_homestay_postinvoicefillorder_layout);
        setTitle("填写订单");
        setDescText(R.string.orderfillinfo_servicenumber);
        setTextColor(descView, R.color.rgbfc592a);
        getIntentToData();
        initView();
        onLoadData();
        // These defaults show the no-invoice and no-card state until a child screen returns a
        // choice.
        mInvoiceInfoName.setText("不开发票");
        mNoNeedTv.setText("不需要");
    }

    /**
     * When the extra is missing, nothing is set: the views keep their layout text, and totalFee,
     * typeId and vipOrderName stay null for the submit call. With an amount of "99", the price
     * line reads "价格：99元" and both totals read "￥ 99".
     */
    public void getIntentToData() {
        mToVIPCardDetailBean = (FillOrderEmptyBean) getIntent().getSerializableExtra("fillorderpostvoice");
        if (mToVIPCardDetailBean != null) {
            totalFee = mToVIPCardDetailBean.getAmount();
            typeId = mToVIPCardDetailBean.getTypeId();
            vipOrderName = mToVIPCardDetailBean.getName();
            mVipCarNameTv.setText(mToVIPCardDetailBean.getName());
            mVipCarValue.setText(mToVIPCardDetailBean.getName());
            mVipCarPrice.setText("价格：" + mToVIPCardDetailBean.getAmount() + "元");
            mVipCarTotalPrice.setText("￥ " + mToVIPCardDetailBean.getAmount());
            mVipCarEntityPrice.setText("￥ " + mToVIPCardDetailBean.getAmount());
            mVipCarValidity.setText(mToVIPCardDetailBean.getActTime());
            // A null or empty thumbnail sets Uri.EMPTY rather than leaving the drawee's earlier
            // image in place.
            if (!TextUtils.isEmpty(mToVIPCardDetailBean.getThumbnail())) {
                mSimpleDraweeView.setImageURI(mToVIPCardDetailBean.getThumbnail());
            } else {
                mSimpleDraweeView.setImageURI(Uri.EMPTY);
            }
        }
    }

    /**
     * Nothing is fetched here; all shown data comes from the Intent extra.
     */
    @Override
    protected void onLoadData() {
    }

    /**
     * The presenter has to exist before the submit click, because onClick calls it without a null
     * check.
     */
    public void initView() {
        mHomeStayVipCarOrderPresenterIml = new HomeStayVipCarOrderPresenterIml(this, this);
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
     * errorMsg is not used, so a failure reported here leaves the screen unchanged.
     */
    @Override
    public void showLoadFailMsg(String errorMsg) {

    }

    /**
     * Opens payment with the response's total price and order number, and passes vipOrderName for
     * both remaining arguments. This form stays open until a PayMessageEvent arrives.
     */
    @Override
    public void doVipCardOrderSuccessData(OrderCommitSuccessBean status) {
        startActivity(EvraTorHotelPayActivity.getIntent(this, status.getTotalPrice(), status.getOrderNo(),vipOrderName,vipOrderName)
        );
    }


    /**
     * Tapping the description view opens a udesk chat in the group whose id is the udeskGroupId
     * string resource.
     */
    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        UdeskSDKManager.getInstance().lanuchChatByGroupId(this,getResources().getString(R.string.udeskGroupId));
    }

    @Override
    @OnClick({R.id.submitorder_bt, R.id.fillorder_entitycard, R.id.fillorder_invoiceinfo})
    public void onClick(View v) {
        // The base handler runs first, then this switch picks the target by view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submitorder_bt:
                // When isLoginByToken returns false, this method submits nothing.
                if (LoginUtils.isLoginByToken(this)) {
                // Every option field is sent as the last onActivityResult left it, and a fixed "1"
                // sits between isPostInvoice and invoiceHeadType.
                mHomeStayVipCarOrderPresenterIml.loadVipCardOrder(this, EvraTorApp.mContext.getToken(), totalFee, typeId, isPostCard, logisticsName, logisticsMobile, logisticsAddress, isPostInvoice, "1", invoiceHeadType, invoiceHeadInfo, invoiceContentType, invoiceLogisticsName, invoiceLogisticsMobile, invoiceLogisticsAddress);
                }
                break;
            case R.id.fillorder_entitycard:
                // A request code of 1 tags the card screen's result for case 1 in
                // onActivityResult.
                requestCode = 1;
                // With no choice yet, or after "no card", the card screen opens in mode "0". After
                // a mailing choice, it opens in mode "1" with the saved address id.
                if ("0".equals(mGetNeedFlag) || "".equals(mGetNeedFlag)) {
                    startActivityForResult(HomeStayEntityCardsActivity.getIntent(this, "0"), requestCode);
                } else {
                    startActivityForResult(HomeStayEntityCardsActivity.getIntent(this, "1", mEntityCardAddressId), requestCode);
                }
                break;
            case R.id.fillorder_invoiceinfo:
                // A request code of 2 tags the invoice screen's result.
                requestCode = 2;
                // On the first visit, "" becomes "0", so the child always gets "0" rather than an
                // empty type along with the saved address id and head fields.
                if ("".equals(invoiceContentType) || "0".equals(invoiceContentType)) {
                    invoiceContentType = "0";
                    startActivityForResult(HomeStaySetInvoiceActivity.getIntent(this, mInvoiceAddressId, invoiceContentType, invoiceHeadType, invoiceHeadInfo), requestCode);
                } else {
                    startActivityForResult(HomeStaySetInvoiceActivity.getIntent(this, mInvoiceAddressId, invoiceContentType, invoiceHeadType, invoiceHeadInfo), requestCode);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen keeps the earlier choices.
        if (resultCode == RESULT_OK) {
            // A RESULT_OK that carries no Intent keeps every earlier choice.
            if (data == null) {
                return;
            } else {
                switch (requestCode) {
                    case 1:
                        if (null != data) {
                            // A "noNeed" extra of "不需要" or "" means no mailing. A missing extra is
                            // null, fails both checks and falls into the mailing branch.
                            if ("不需要".equals(data.getStringExtra("noNeed")) || "".equals(data.getStringExtra("noNeed"))) {
                                mNoNeedTv.setVisibility(View.VISIBLE);
                                mNeedll.setVisibility(View.GONE);
                                mNoNeedTv.setText("不需要");
                                // Clearing the contact fields keeps an earlier address from being
                                // submitted, but mEntityCardAddressId keeps its old value.
                                isPostCard = "0";
                                mGetNeedFlag = "0"; //不需要了
                                logisticsName = "";
                                logisticsMobile = "";
                                logisticsAddress = "";
                            } else {
                                // Name, phone and address come from the extras, and the id
                                // defaults to 0 when absent. For example, "Li" and "138" show as
                                // "Li    138", with four spaces between them.
                                mNeedll.setVisibility(View.VISIBLE);
                                mNoNeedTv.setVisibility(View.GONE);
                                mGetNeedFlag = "1";
                                isPostCard = "1";
                                logisticsName = data.getStringExtra("entitycarname");
                                logisticsMobile = data.getStringExtra("entitycarphone");
                                logisticsAddress = data.getStringExtra("entitycaraddress");
                                mEntityCardAddressId = data.getIntExtra("entitycarId", 0);
                                mEntityCardinfo.setText(logisticsName + "    " + logisticsMobile);
                                mEntityCardaddress.setText(data.getStringExtra("entitycaraddress"));
                            }
                        } else {
                            mNoNeedTv.setText("不需要");
                        }
                        break;
                    case 2:
                        if (null != data) {
                            // Only an exact "0" means no invoice. The head type, head info and
                            // invoice contact fields keep any earlier values and are still sent,
                            // next to isPostInvoice "0".
                            if ("0".equals(data.getStringExtra("invoiceContentType"))) {
                                mInvoiceInfoName.setText("不开发票");
                                invoiceContentType = "0";
                                isPostInvoice = "0"; //也不需要邮寄
                            } else {
                                // Any other value, including a missing extra, counts as an
                                // invoice. invoiceContentType then takes that value, null
                                // included.
                                isPostInvoice = "1";
                                invoiceLogisticsName = data.getStringExtra("mInvoiceName");
                                invoiceLogisticsMobile = data.getStringExtra("mInvoicePhone");
                                invoiceLogisticsAddress = data.getStringExtra("mInvoiceAddress");
                                mInvoiceAddressId = data.getIntExtra("mInvoiceAddressId", 0);
                                invoiceHeadType = data.getStringExtra("invoiceHeadType");
                                invoiceContentType = data.getStringExtra("invoiceContentType");
                                invoiceHeadInfo = data.getStringExtra("invoiceHeadInfo");
                                // The label is a fixed prefix followed by the returned head info.
                                mInvoiceInfoName.setText("明细(纸质)－" + invoiceHeadInfo);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * EventBus delivers this on the main thread to registered subscribers, and any PayMessageEvent
     * finishes this form whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(PayMessageEvent event) {
        finish();
    }

}
