/*
 * Lets the user choose Alipay, WeChat or UnionPay for one order and starts the payment. onCreate
 * shows the price and goods name read from the intent extras. Each pay-method row sets payType and
 * moves the check mark through setSelecter. Submitting saves the order number to
 * SharedPreferenceHelper, then hands Alipay to AliPayUtils, whose answer arrives in observer, and
 * any other type to PayUtils.pay. onActivityResult reads a pay_result extra and reports it as a
 * UnionPay result. EvraTorPayResultActivity opens only on success; failures open nothing, and only
 * the Alipay error path shows a toast.
 */
package com.evrator.baidaitravel.ui.food.activity;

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
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.PayUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.pay.alipay.AliPayUtils;
import com.evrator.baidaitravel.utils.pay.alipay.PayResult;
import com.facebook.drawee.view.SimpleDraweeView;

import rx.Observer;

/**
 * 订单支付列表activity
 */
public class EvraTorPayActivity extends BackBaseActivity implements View.OnClickListener {
    @BindView(R.id.product_icon)
    SimpleDraweeView productIcon;
    @BindView(R.id.product_quan_tv)
    TextView productQuanTv;
    @BindView(R.id.product_price_tv)
    TextView productPriceTv;
    @BindView(R.id.weichat_selecter)
    ImageView weichatSelecter;
    @BindView(R.id.unionpay_selecter)
    ImageView unionpaySelecter;
    @BindView(R.id.ali_pay_selecter)
    ImageView aliPaySelecter;
    /**
     * The ImageView now carrying the check mark; it starts as the UnionPay one to match payType's
     * default.
     */
    private ImageView curSelecter;
    /**
     * Defaults to UnionPay, so submitting without touching a row pays through UnionPay.
     */
    private int payType = PayUtils.UPPAY;
    private AliPayUtils aliPayUtils;
    private String orderId = "";
    private String price;
    private String goodsName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_list);
        // Must agree with payType's UPPAY default, since setSelecter later clears the mark on
        // whatever this points to.
        curSelecter = unionpaySelecter;
        if (getIntent().getExtras().containsKey("Bundle_key_1")) {
            orderId = getIntent().getExtras().getString("Bundle_key_1", "");
        } else {
            orderId = getIntent().getExtras().getString("Bundle_key_1", "1234567891");
        }
        aliPayUtils = new AliPayUtils(this, this);
        price = getIntent().getExtras().getString("goods_price", "");
        // The price string is shown after the yuan label exactly as passed; a missing extra leaves
        // only the label.
        productPriceTv.setText(getString(R.string.yuan)+ price);
        goodsName = getIntent().getExtras().getString("goods_name", "");
        productQuanTv.setText(goodsName);
    }

    private void initView() {

    }

    @Override
    @OnClick({R.id.ali_pl, R.id.weichat_pay_pl, R.id.unionpay_pl, R.id.tv_back, R.id.submit_pay_bt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.submit_pay_bt:
                // Saved before paying so that EvraTorPayResultFragment can fall back to it when
                // PayUtils.ordereId is empty.
                SharedPreferenceHelper.setOrderNO(orderId);
                // Only Alipay goes through AliPayUtils with the observer below; WeChat and
                // UnionPay go to PayUtils with the app's token.
                if (payType == PayUtils.ALPAY) {
                    aliPayUtils.pay(goodsName, goodsName, price, orderId, observer);
                } else {
                    PayUtils.pay(this, orderId, EvraTorApp.mContext.getToken(), payType);
                }
                break;
            case R.id.weichat_pay_pl:
                payType = PayUtils.WXPAY;
                setSelecter(weichatSelecter);
                break;
            case R.id.ali_pl:
                payType = PayUtils.ALPAY;
                setSelecter(aliPaySelecter);
                break;
            case R.id.unionpay_pl:
                payType = PayUtils.UPPAY;
                setSelecter(unionpaySelecter);
                break;
            default:
                break;

        }
    }

    //支付宝回调
    Observer<String> observer = new Observer<String>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Only this error path shows a failure toast; a non-success status in onNext shows
            // nothing.
            ToastUtil.showNormalShortToast(R.string.ui_payfail);
        }

        @Override
        public void onNext(String s) {
            // Parses the raw string returned by Alipay; only its resultStatus decides the outcome
            // here.
            PayResult payResult = new PayResult(s);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                setResultView(true, PayUtils.ALPAY);
            } else {
                setResultView(false, PayUtils.ALPAY);
            }
        }
    };

    private void setSelecter(ImageView resourcesImage) {
        // Clicking the row that is already selected does nothing. Otherwise the marks swap: going
        // from UnionPay to Alipay checks aliPaySelecter and unchecks unionpaySelecter.
        if (curSelecter != resourcesImage) {
            resourcesImage.setImageResource(R.drawable.shopcar_select_flag);
            curSelecter.setImageResource(R.drawable.shopcar_nor_flag);
            curSelecter = resourcesImage;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early when the finished activity sent back no result intent.
        if (data == null) {
            return;
        }
        LogUtils.LOGE("Data=" + data.getExtras());
        // Every result here counts as UnionPay: "success" opens the result screen, "fail" and
        // "cancel" pass false, and any other value is ignored.
        String resultStatus = data.getExtras().getString("pay_result");
        switch (resultStatus) {
            case "success":
                setResultView(true, PayUtils.UPPAY);
                break;
            case "fail":
            case "cancel":
                setResultView(false, PayUtils.UPPAY);
                break;
            default:
                break;
        }

    }

    /**
     * @param flag 标示:true 代表支付成功;false 代表支付失败
     * @param payType 支付方式
     */
    private void setResultView(boolean flag, int payType) {
        // Only success opens EvraTorPayResultActivity, with the flag under Bundle_key_1 and the
        // pay type under Bundle_key_2; false leaves the user on this screen.
        if (flag) {
            Bundle paybunddle = new Bundle();
            paybunddle.putBoolean("Bundle_key_1", flag);
            paybunddle.putInt("Bundle_key_2", payType);
            InvokeStartActivityUtils.startActivity(this, EvraTorPayResultActivity.class, paybunddle, false);
        }
    }

    @Override
    protected void onLoadData() {

    }

}
