package com.evrator.baidaitravel.utils.pay.alipay;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.giftcard.bean.SignBean;
import com.evrator.baidaitravel.ui.giftcard.bean.SignDataBean;
import com.evrator.baidaitravel.ui_ver4.pay.bean.AliPayBean;
import com.evrator.baidaitravel.ui_ver4.pay.bean.PayInfoBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.pay.api.PayApi;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 支付宝支付: gets the signed order from the server, hands it to Alipay's PayTask on an io thread
 * and delivers Alipay's answer text (read with {@link PayResult}) on the main thread.
 */
public class AliPayUtils {

    private static final String ALIPAY = "alipay";

    private Activity activity;
    private Context context;

    public AliPayUtils(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * 商品订单支付
     */
    public void pay(String subject, String body, String price, String orderId, Observer<String> observer) {
        sign(orderId, price, "subject:" + subject + ",body:" + body, observer);
    }

    /**
     * 民宿订单支付; data carries the member-card part of a mixed payment, or is null.
     */
    public void aliHotelPay(String title, String body, String price, String orderId, SignDataBean data, Observer<String> observer) {
        String mess = "subject:" + title + ",body:" + body;
        if (data != null) {
            mess = "paySign:" + data.getPaySign() + ",payAmount:" + data.getPayAmount() + ",cardNo:" + data.getCardNo();
        }
        sign(orderId, price, mess, observer);
    }

    private void sign(String orderId, String price, String payParam, Observer<String> observer) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, PayApi.class, context)
                .getPaySign(orderId, EvraTorApp.mContext.getToken(), ALIPAY, "", price, payParam)
                .subscribeOn(Schedulers.io())
                .map(new Func1<SignBean, String>() {
                    @Override
                    public String call(SignBean bean) {
                        if (!bean.isSuccessful() || bean.getData() == null) {
                            throw new IllegalStateException(bean.getMsg());
                        }
                        return new PayTask(activity).pay(bean.getData().getPaySign(), true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * v4 purchase without coupon: saves the buy log, then pays it; the map holds "result" (Alipay's
     * answer) and "orderCode".
     */
    public void payWithoutCouponV4(long sourceId, String name, String type, int days, double totalAmount, String payType,
                                   Observer<Map<String, String>> observer) {
        payV4(RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, com.evrator.baidaitravel.ui_ver4.pay.api.PayApi.class, context)
                .saveBuyLog(sourceId, name, type, days, totalAmount, payType), observer);
    }

    public void payWithCouponV4(long sourceId, String name, String type, int days, double totalAmount, String payType,
                                long couponId, Observer<Map<String, String>> observer) {
        payV4(RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, com.evrator.baidaitravel.ui_ver4.pay.api.PayApi.class, context)
                .saveBuyLog(sourceId, name, type, days, totalAmount, payType, couponId), observer);
    }

    private void payV4(Observable<PayInfoBean> buyLog, Observer<Map<String, String>> observer) {
        buyLog.subscribeOn(Schedulers.io())
                .flatMap(new Func1<PayInfoBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(final PayInfoBean info) {
                        if (!info.isSuccessful()) {
                            throw new IllegalStateException(info.getErrMsg());
                        }
                        return RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, com.evrator.baidaitravel.ui_ver4.pay.api.PayApi.class, context)
                                .getAliPayInfo(info.getData().getId())
                                .map(new Func1<AliPayBean, Map<String, String>>() {
                                    @Override
                                    public Map<String, String> call(AliPayBean bean) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("result", new PayTask(activity).pay(bean.getData(), true));
                                        map.put("orderCode", info.getData().getOrderCode());
                                        return map;
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
