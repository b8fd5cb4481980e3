/*
 * Lets the user pick a pay type (UPPAY, WXPAY or ALPAY) for a hotel order and submits the payment.
 * onCreate reads the price, order number, title, body and, for a mixed payment, a SignDataBean
 * from an Intent built by one of the getIntent factories. On submit, ALPAY goes through
 * AliPayUtils with the observer callback, and the other types go through PayUtils.payHotel.
 * Results come back through that observer or through onActivityResult, and only a success opens
 * EvraTorPayResultActivity; a PayMessageEvent closes the screen.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PayMessageEvent;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayResultActivity;
import com.evrator.baidaitravel.ui.giftcard.bean.SignDataBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.PayUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.pay.alipay.AliPayUtils;
import com.evrator.baidaitravel.utils.pay.alipay.PayResult;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import rx.Observer;

public class EvraTorHotelPayActivity extends BackBaseActivity implements View.OnClickListener {

    private ImageView curSelecter;

    /**
     * Starts empty, then onCreate replaces it with the "payNo" extra, which is null if that extra
     * was not set.
     */
    private String orderId = "";

    private String price;


    private SignDataBean signBean;
    private int payType = PayUtils.UPPAY;   //0 银联 1 微信 2 支付宝
    private AliPayUtils aliPayUtils;
    private String title, body;
    /**
     * Only when this is true is signBean read and productPriceTv shown; otherwise signBean stays
     * null and is passed as null to both pay paths.
     */
    private boolean isHunhe;

    /**
     * Builds the launch Intent for a plain payment; since it sets no isHunhe extra, onCreate
     * treats the payment as not mixed.
     */
    public static Intent getIntent(Context context, String price, String payNo, String title, String body) {
        Intent intent = new Intent(context, EvraTorHotelPayActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("payNo", payNo);
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        return intent;
    }

    /**
     * Variant for a mixed payment that also carries the SignDataBean, which onCreate reads back
     * with getParcelableExtra, and the isHunhe flag.
     */
    public static Intent getIntent(Context context, String price, String payNo, String title, String body, SignDataBean signDataBean, boolean isHunhe) {
        Intent intent = new Intent(context, EvraTorHotelPayActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("payNo", payNo);
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        intent.putExtra("signBean", signDataBean);
        intent.putExtra("isHunhe", isHunhe);
        return intent;
    }

    @BindView(R.id.ali_pay_selecter)
    ImageView aliPaySelecter;

    @BindView(R.id.unionpay_selecter)
    ImageView unionpaySelecter;

    @BindView(R.id.weichat_selecter)
    ImageView weichatSelecter;

    @BindView(R.id.product_quan_tv)
    TextView productQuanTv;

    @BindView(R.id.product_price_tv)
    TextView productPriceTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotle_pay_list);
        setTitle("支付订单");
        // Must match the default payType UPPAY so that the first switch in setSelecter resets the
        // correct icon.
        curSelecter = unionpaySelecter;

        Intent Data = getIntent();
        orderId = Data.getStringExtra("payNo");
        price = Data.getStringExtra("price");
        title = Data.getStringExtra("title");
        body = Data.getStringExtra("body");
        //混合支付的金额
        isHunhe = Data.getBooleanExtra("isHunhe", false);
        if (isHunhe) {
            productPriceTv.setVisibility(View.VISIBLE);
            signBean = (SignDataBean) Data.getParcelableExtra("signBean");
        }

        aliPayUtils = new AliPayUtils(this, this);
        productQuanTv.setText("¥ " + price);

    }

    @OnClick({R.id.ali_pl, R.id.unionpay_pl, R.id.submit_pay_bt, R.id.weichat_pay_pl})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ali_pl:      //支付宝支付
                payType = PayUtils.ALPAY;
                setSelecter(aliPaySelecter);
                break;
            case R.id.unionpay_pl://银联支付
                payType = PayUtils.UPPAY;
                setSelecter(unionpaySelecter);
                break;
            case R.id.weichat_pay_pl:
                payType = PayUtils.WXPAY;
                setSelecter(weichatSelecter);
                break;
            case R.id.submit_pay_bt:
                //确认支付按钮
                SharedPreferenceHelper.setOrderNO(orderId);
                PayUtils.ordereId = orderId;
                // Only ALPAY reports back through observer; UPPAY and WXPAY both go to
                // PayUtils.payHotel with the user token, and onActivityResult reports its results
                // as UPPAY.
                if (payType == PayUtils.ALPAY) {
                    aliPayUtils.aliHotelPay(title, body, price, orderId, signBean, observer);
                } else {
                    PayUtils.payHotel(this, orderId, price, EvraTorApp.mContext.getToken(), payType, signBean);
                }
                break;
        }
    }


    /**
     * 修改支付方式的选择 刷新UI
     */
    private void setSelecter(ImageView selecter) {
        // Without this guard, tapping the option that is already selected would highlight its icon
        // and then reset that same icon, leaving no option shown as selected.
        if (curSelecter != selecter) {
            selecter.setImageResource(R.drawable.shopcar_select_flag);
            curSelecter.setImageResource(R.drawable.shopcar_nor_flag);
            curSelecter = selecter;
        }
    }


    /**
     * 支付宝回调
     */
    Observer<String> observer = new Observer<String>() {
        @Override
        public void onCompleted() {
        }
        @Override
        public void onError(Throwable e) {
            // A failure only shows a toast and opens no result screen.
            ToastUtil.showNormalShortToast(R.string.ui_payfail);
        }
        @Override
        public void onNext(String s) {
            // Parses the raw result string; only resultStatus "9000" counts as success, and every
            // other status takes the failure branch.
            PayResult payResult = new PayResult(s);
            // 同步返回需要验证的信息
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {  //支付成功
                setResultView(true, PayUtils.ALPAY);
            } else {  //支付失败
                setResultView(false, PayUtils.ALPAY);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no result Intent came back.
        if (data == null) {
            return;
        }
        LogUtils.LOGE("Data=" + data.getExtras());
        String payResult = data.getExtras().getString("pay_result");

        // The value comes from the "pay_result" extra. Success, fail and cancel each reach
        // setResultView, but only success has any effect, and other strings do nothing; a null
        // value makes the String switch throw NullPointerException.
        switch (payResult) {
            case "success":
                setResultView(true, PayUtils.UPPAY);
                break;
            case "fail":
                setResultView(false, PayUtils.UPPAY);
                break;
            case "cancel":
                setResultView(false, PayUtils.UPPAY);
                break;
        }
    }

    /**
     * 跳转到支付结果页面
     *
     * @param result true 成功 false 失败
     */
    private void setResultView(boolean result, int payType) {
        // Only success moves to the next screen, so a false result leaves the user here; the
        // bundle passes the outcome and the pay type to EvraTorPayResultActivity.
        if (result) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("Bundle_key_1", result);
            bundle.putInt("Bundle_key_2", payType);
            InvokeStartActivityUtils.startActivity(EvraTorHotelPayActivity.this, EvraTorPayResultActivity.class, bundle, false);
        }
    }

    @Override
    protected void onLoadData() {

    }

    /**
     * EventBus delivers this on the main thread, and any PayMessageEvent closes the screen
     * whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(PayMessageEvent event) {
        finish();
    }
}
