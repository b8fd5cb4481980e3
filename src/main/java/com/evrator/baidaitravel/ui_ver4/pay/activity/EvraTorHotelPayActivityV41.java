/*
 * Presents an order payment screen where the user picks WeChat or Alipay and submits the order
 * through PayUtils or AliPayUtils. Callers build the launch Intent with getIntent or
 * getIntentForVip, and onCreate copies those extras into fields that the submit click later passes
 * on. An Alipay result arrives at observerV4, which on success shows a progress dialog, waits
 * three seconds, then posts a PayResultEventBean on the EventBus. The activity registers on that
 * bus in onCreate and unregisters in onDestroy; receiving PayResultEventBean or PayMessageEvent
 * finishes it, including an event it posted itself.
 */
package com.evrator.baidaitravel.ui_ver4.pay.activity;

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
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PayMessageEvent;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayResultActivity;
import com.evrator.baidaitravel.ui_ver4.pay.api.PayApi;
import com.evrator.baidaitravel.ui_ver4.pay.bean.PayUpdateBean;
import com.evrator.baidaitravel.utils.BDTextUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.PayResultEventBean;
import com.evrator.baidaitravel.utils.PayUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.pay.alipay.AliPayUtils;
import com.evrator.baidaitravel.utils.pay.alipay.PayResult;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvraTorHotelPayActivityV41 extends BackBaseActivity implements View.OnClickListener {

    @BindView(R.id.product_quan_title)
    TextView productQuanTitle;
    @BindView(R.id.product_quan_tv)
    TextView productQuanTv;
    @BindView(R.id.weichat_selecter)
    ImageView weichatSelecter;
    @BindView(R.id.ali_pay_selecter)
    ImageView aliPaySelecter;

    /**
     * Order number read from the "payNo" extra; 0 when the extra is missing.
     */
    private long orderId;
    /**
     * Amount both shown in the price label and sent with the payment request; 0 when the extra is
     * absent.
     */
    private double price;
    private String title;
    private String body;

    /**
     * Starts as WeChat to match curSelecter, which onCreate points at weichatSelecter; onClick
     * changes payType and the selector together so they stay in step.
     */
    private int payType = PayUtils.WXPAY; //1微信 2 支付宝

    private AliPayUtils aliPayUtils;

    /**
     * The selector image now showing the selected flag; setSelecter moves the flag from it to the
     * newly tapped one.
     */
    private ImageView curSelecter;

    /**
     * Only getIntentForVip fills type, days and couponId; after getIntent, type stays null and
     * days and couponId stay 0.
     */
    private String type;
    private int days;
    private long couponId;

    /**
     * Parses both numeric strings before storing them, so a malformed price or payNo throws
     * NumberFormatException here in the caller; for example "128.50" is stored as 128.5 and "1001"
     * as 1001L. No type, days or couponId extras are set.
     */
    public static Intent getIntent(Context context, String price, String payNo, String title, String body) {

        Intent intent = new Intent(context, EvraTorHotelPayActivityV41.class);
        intent.putExtra("price", Double.parseDouble(price));
        intent.putExtra("payNo", Long.parseLong(payNo));
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        return intent;
    }

    /**
     * Values arrive already typed, so nothing is parsed; body is stored as an empty string and the
     * VIP-specific type, days and couponId are added.
     */
    public static Intent getIntentForVip(Context context, long payNo, String title, String type, int days, double price,long couponId) {

        Intent intent = new Intent(context, EvraTorHotelPayActivityV41.class);
        intent.putExtra("price", price);
        intent.putExtra("payNo", payNo);
        intent.putExtra("title", title);
        intent.putExtra("body", "");
        intent.putExtra("type", type);
        intent.putExtra("days", days);
        intent.putExtra("couponId", couponId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotle_pay_list_v41);
        setTitle("支付订单");
        // Shows WeChat as selected before any click, matching the default payType.
        curSelecter = weichatSelecter;
        curSelecter.setImageResource(R.drawable.shopcar_select_flag);
        // Guarded so the same subscriber is never registered twice, for example if onCreate runs
        // again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        orderId = intent.getLongExtra("payNo", 0);
        price = intent.getDoubleExtra("price", 0);
        title = intent.getStringExtra("title");
        body = intent.getStringExtra("body");

        type = intent.getStringExtra("type");
        days = intent.getIntExtra("days",0);
        couponId = intent.getLongExtra("couponId",0);

        aliPayUtils = new AliPayUtils(this, this);
        productQuanTv.setText("¥ " + BDTextUtils.getPriceIntTextFormat(price));

        productQuanTitle.setText(title);
    }

    @Override
    @OnClick({R.id.ali_pl, R.id.submit_pay_bt, R.id.weichat_pay_pl})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ali_pl:
                payType = PayUtils.ALPAY;
                setSelecter(aliPaySelecter);
                break;
            case R.id.submit_pay_bt:
                // Alipay sends channel "2" and observerV4 to receive the SDK result; WeChat sends
                // "1" with no observer, so no callback in this class handles that result and the
                // screen closes only when one of its subscribed events arrives.
                if (payType == PayUtils.ALPAY)
                    aliPayUtils.payWithoutCouponV4(orderId, title, type, days, price, "2", observerV4);
                else
                    PayUtils.payWithoutCouponV4(this, orderId, title, type, days, price, "1", null);
                break;
            case R.id.weichat_pay_pl:
                payType = PayUtils.WXPAY;
                setSelecter(weichatSelecter);
                break;
        }
    }

    /**
     * 设置支付方式选择按钮
     *
     * @param imageView
     */
    private void setSelecter(ImageView imageView) {
        // No-op when the tapped option is already current, so exactly one selector shows the
        // selected flag at any time.
        if (curSelecter != imageView) {
            imageView.setImageResource(R.drawable.shopcar_select_flag);
            curSelecter.setImageResource(R.drawable.shopcar_nor_flag);
            curSelecter = imageView;
        }
    }

    Observer<Map<String, String>> observerV4 = new Observer<Map<String, String>>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showNormalShortToast(R.string.ui_payfail);
        }

        @Override
        public void onNext(Map<String, String> map) {
            // The map carries the raw Alipay result under "result" and the order code under
            // "orderCode"; PayResult parses the raw string so its status can be read.
            String result = map.get("result");
            String orderCode = map.get("orderCode");
            PayResult payResult = new PayResult(result);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考支付宝文档
            if (TextUtils.equals(resultStatus, "9000")) {
                // Only status 9000 continues to updatePayInfo; any other status, such as a
                // cancelled payment, just shows a failure toast and leaves the screen open.
                updatePayInfo(orderCode);
            } else {
                ToastUtil.showNormalShortToast("支付失败");
            }
        }
    };


    Observer<String> observer = new Observer<String>() {/*回调*/
        @Override
        public void onError(Throwable e) {
            ToastUtil.showNormalShortToast(R.string.ui_payfail);
        }

        @Override
        public void onNext(String aliResultInfo) {
            PayResult payResult = new PayResult(aliResultInfo);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考支付宝文档
            if (TextUtils.equals(resultStatus, "9000")) {
                setResultView(true, PayUtils.ALPAY);
            } else {
                setResultView(false, PayUtils.ALPAY);
            }
        }

        @Override
        public void onCompleted() {

        }
    };

    private void setResultView(boolean payResult, int payType) {
        if (payResult) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("Bundle_key_1", payResult);
            bundle.putInt("Bundle_key_2", payType);
            InvokeStartActivityUtils.startActivity(this, EvraTorPayResultActivity.class, bundle,false);
        }
    }


    /**
     * Shows a progress dialog and, after a 3000 ms timer, reports success and posts
     * PayResultEventBean; because onEvent in this class subscribes to that event, posting it also
     * finishes this activity.
     */
    private void updatePayInfo(String code) {
        showProgressDialog(this, false);
        // observeOn(mainThread) delivers onNext and onError on the main thread, where the dialog
        // and toast can be touched; onError also dismisses the dialog so it cannot stay on screen.
        Observable.timer(3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                LogUtils.LOGE(e.getMessage());
            }

            @Override
            public void onNext(Long aLong) {
                // Already on the main thread here, so runOnUiThread runs the block at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        ToastUtil.showNormalShortToast("支付成功");
                        PayResultEventBean payResultEventBean = new PayResultEventBean();
                        EventBus.getDefault().post(payResultEventBean);
                    }
                });
            }
        });
    }

    private void updatePayInfoOld(String code) {
        showProgressDialog(this, false);
        PayApi api = RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, PayApi.class, this);
        api.updatePayStatus(code).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<PayUpdateBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                LogUtils.LOGE(e.getMessage());
            }

            @Override
            public void onNext(PayUpdateBean payUpdateBean) {
                if (payUpdateBean.isSuccessful()) {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            ToastUtil.showNormalShortToast("支付成功");
                            PayResultEventBean payResultEventBean = new PayResultEventBean();
                            EventBus.getDefault().post(payResultEventBean);
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            ToastUtil.showNormalShortToast("支付失败");
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering lets the bus drop its reference to this destroyed activity, so no event
        // reaches it afterwards.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MainThread delivery lets finish be called directly without switching threads.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(PayMessageEvent pay) {
        finish();
    }

    /**
     * With no threadMode, delivery happens on the posting thread, so runOnUiThread moves finish
     * onto the main thread when the event is posted from a background thread.
     */
    @Subscribe
    public void onEvent(PayResultEventBean payResultEventBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

}
