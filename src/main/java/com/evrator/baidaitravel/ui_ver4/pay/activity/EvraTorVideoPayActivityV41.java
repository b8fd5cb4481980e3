/*
 * Presents a pay screen for a video purchase where the user picks Alipay or WeChat and may apply a
 * coupon before paying. The Intent from getIntentForVideo supplies order number, title, type, days
 * and price; onCreate binds views and shows the full price with no discount. The coupon row opens
 * CouponSelectActivityV41, and a CouponSelectEventBean received on the bus sets priceCoupon and
 * couponId, which the pay button uses to charge price minus priceCoupon. After an Alipay success
 * the screen waits three seconds, posts PayResultEventBean, which finishes it through its own
 * subscriber, and calls the mine presenter.
 */
package com.evrator.baidaitravel.ui_ver4.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.pay.api.PayApi;
import com.evrator.baidaitravel.ui_ver4.pay.bean.PayUpdateBean;
import com.evrator.baidaitravel.utils.BDTextUtils;
import com.evrator.baidaitravel.utils.CouponSelectEventBean;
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

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvraTorVideoPayActivityV41 extends BackBaseActivity {

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.iv_zhifubao_selected)
    ImageView ivZhifubaoSelected;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.iv_wechat_selected)
    ImageView ivWechatSelected;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.tv_pay_btn)
    TextView tvPayBtn;
    @BindView(R.id.tv_price_pay)
    TextView tvPricePay;

    private long orderId;
    private double price;
    /**
     * Discount of the chosen coupon; 0.0 means none chosen, and both labels treat 0 as the
     * placeholder case rather than a discount.
     */
    private double priceCoupon = 0.0;
    private String title;
    private String type;
    private int days;
    private ImageView curSelecter;


    /**
     * Id of the chosen coupon, sent with the payment; stays 0 until a CouponSelectEventBean
     * arrives.
     */
    private long couponId;


    /**
     * Defaults to Alipay here, unlike the hotel screen, to match curSelecter pointing at
     * ivZhifubaoSelected in onCreate.
     */
    private int payType = PayUtils.ALPAY; //1微信 2 支付宝

    private AliPayUtils aliPayUtils;

    /**
     * Sets no body or couponId extras, since the coupon is picked later on this screen.
     */
    public static Intent getIntentForVideo(Context context, long payNo, String title, String type, int days, double price) {

        Intent intent = new Intent(context, EvraTorVideoPayActivityV41.class);
        intent.putExtra("price", price);
        intent.putExtra("payNo", payNo);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("days", days);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidaivideo_pay_v41);
        // Binds the views before any of them is used below; without it the field accesses that
        // follow would hit null views.
        ButterKnife.bind(this);
        setTitle("付款");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        curSelecter = ivZhifubaoSelected;
        curSelecter.setImageResource(R.drawable.shopcar_select_flag);
        Intent intent = getIntent();
        orderId = intent.getLongExtra("payNo", 0);
        price = intent.getDoubleExtra("price", 0);
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        days = intent.getIntExtra("days", 0);

        aliPayUtils = new AliPayUtils(this, this);


        tvTitle.setText(title);
        tvPrice.setText("￥ " + BDTextUtils.getPriceIntTextFormat(price));
        // Before any coupon is picked priceCoupon is 0.0, so the pay label shows the full price.
        tvPricePay.setText("￥ " + BDTextUtils.getPriceIntTextFormat(price - priceCoupon));
        tvCouponPrice.setText(priceCoupon == 0 ? "未选择优惠券" : "- " + priceCoupon + "元");
    }


    private void setSelecter(ImageView imageView) {
        // No-op when the tapped option is already current, so exactly one selector shows the
        // selected flag.
        if (curSelecter != imageView) {
            imageView.setImageResource(R.drawable.shopcar_select_flag);
            curSelecter.setImageResource(R.drawable.shopcar_nor_flag);
            curSelecter = imageView;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first, so the bus drops its reference to this activity before teardown
        // continues.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(CouponSelectEventBean couponEventBean) {
        priceCoupon = couponEventBean.getPrice();
        couponId = couponEventBean.getId();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvPricePay.setText("￥ " + BDTextUtils.getPriceIntTextFormat(price - priceCoupon));
                tvCouponPrice.setText(priceCoupon == 0 ? "未选择优惠券" : "- " + priceCoupon + "元");
            }
        });
    }

    @Subscribe
    public void onEvent(PayResultEventBean payResultEventBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @OnClick({R.id.ll_zhifubao, R.id.ll_wechat, R.id.ll_coupon, R.id.tv_pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zhifubao:
                payType = PayUtils.ALPAY;
                setSelecter(ivZhifubaoSelected);
                break;
            case R.id.ll_wechat:
                payType = PayUtils.WXPAY;
                setSelecter(ivWechatSelected);
                break;
            case R.id.ll_coupon:
                // No result is requested from the picker; this screen learns of a chosen coupon
                // only through onEvent(CouponSelectEventBean).
                InvokeStartActivityUtils.startActivity(this, CouponSelectActivityV41.class, null, false);
                break;
            case R.id.tv_pay_btn:
                // Both channels charge price minus priceCoupon and send couponId; Alipay uses
                // channel "2" with observerV4, WeChat channel "1" with no observer, so the WeChat
                // outcome reaches this class only through its subscribed events.
                if (payType == PayUtils.ALPAY)
                    aliPayUtils.payWithCouponV4(orderId, title, type, days, price - priceCoupon, "2", couponId, observerV4);
                else
                    PayUtils.payWithCouponV4(this, orderId, title, type, days, price - priceCoupon, "1", couponId, null);
                break;
        }
    }

    @Override
    protected void onLoadData() {

    }


    private void updateInfoOld(String code) {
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
                            new IMinePresenterImpl(EvraTorApp.mContext).getUserInfoExpansionBeanAction(EvraTorApp.mContext, true);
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

    /**
     * Shows a progress dialog, waits 3000 ms, then on the main thread reports success, posts
     * PayResultEventBean and calls getUserInfoExpansionBeanAction. The post runs this class's
     * onEvent on the main thread, so finish is already requested before that call, and the
     * presenter is given EvraTorApp.mContext rather than this finishing activity.
     */
    private void updateInfo(String code) {
        showProgressDialog(this, false);
        // observeOn(mainThread) puts onNext and onError on the main thread; onError dismisses the
        // dialog so a failed timer cannot leave it on screen.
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
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        ToastUtil.showNormalShortToast("支付成功");
                        PayResultEventBean payResultEventBean = new PayResultEventBean();
                        EventBus.getDefault().post(payResultEventBean);
                        new IMinePresenterImpl(EvraTorApp.mContext).getUserInfoExpansionBeanAction(EvraTorApp.mContext, true);
                    }
                });
            }
        });
    }


    Observer<Map<String, String>> observerV4 = new Observer<Map<String, String>>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Any error from the Alipay call shows the generic failure string and leaves the
            // screen open for another try.
            ToastUtil.showNormalShortToast(R.string.ui_payfail);
        }

        @Override
        public void onNext(Map<String, String> map) {
            // Reads the raw Alipay result and order code from the map; only status 9000 proceeds
            // to updateInfo, and every other status shows a failure toast.
            String result = map.get("result");
            String orderCode = map.get("orderCode");
            PayResult payResult = new PayResult(result);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考支付宝文档
            if (TextUtils.equals(resultStatus, "9000")) {
                updateInfo(orderCode);
            } else {
                ToastUtil.showNormalShortToast("支付失败");
            }
        }
    };
}
