/*
 * Starts order payments through the UnionPay and WeChat SDKs after fetching the data each SDK
 * needs from the server. pay and payHotel show a shared progress dialog, store the order id and,
 * when a token is present, route by channel code to a request method. Each request runs on an io
 * thread and returns to the main thread, where it closes the dialog and then launches the UnionPay
 * activity with a transaction number, sends a WeChat PayReq, or shows a retry dialog. The V4
 * methods chain a purchase-record request into a WeChat parameter request. All calls share the
 * static dialog and order fields.
 */
package com.evrator.baidaitravel.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.giftcard.bean.SignBean;
import com.evrator.baidaitravel.ui.giftcard.bean.SignDataBean;
import com.evrator.baidaitravel.ui_ver4.pay.bean.PayInfoBean;
import com.evrator.baidaitravel.ui_ver4.pay.bean.WXPayBean;
import com.evrator.baidaitravel.utils.pay.api.PayApi;
import com.evrator.baidaitravel.utils.pay.bean.TnResponse;
import com.evrator.baidaitravel.utils.pay.bean.WXResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.util.Map;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 支付的工具类
 */

public class PayUtils {
    /**
     * Read once when the class loads, so EvraTorApp.mContext must already be set before any
     * PayUtils member is first used; otherwise class initialisation fails.
     */
    public static final String APP_ID = EvraTorApp.mContext.getString(R.string.wechatAppId);

    /**
     * Channel codes for pay and payHotel; the switches in getPrepay and getHotelPrepay start a
     * request only for UPPAY and WXPAY, and any other value, ALPAY included, sends nothing.
     */
    public static final int UPPAY = 0;
    public static final int WXPAY = 1;
    public static final int ALPAY = 2;

    /**
     * Written by getPrepay and getHotelPrepay before the token check, so it holds the last order
     * id passed in even when no request was sent.
     */
    public static String ordereId;//订单ID
    /**
     * Written from the purchase-record response in the two V4 methods before the WeChat parameter
     * request is made; no method in this class reads it back.
     */
    public static String orderCode;//订单编码

    /**
     * The one progress dialog shared by every payment flow; it holds the ProgressDialog built by
     * createProgressDialog, and both dismiss paths set it back to null once it has been closed.
     */
    private static AlertDialog progressDialog;

    /**
     * Shows the loading dialog before routing, so it is already up while the request runs and is
     * closed by that request's callback.
     */
    public static void pay(Activity activity, String ordereId, String token, int pay) {
        showProgressDialog(activity, "加载中...");
        getPrepay(activity, ordereId, token, pay);
    }

    /**
     * Hotel variant of pay: data may be null, in which case the server receives an empty
     * extra-info string; otherwise its sign, amount and card number are passed along by the
     * request method.
     */
    public static void payHotel(Activity activity, String ordereId, String hotelType, String token, int pay, SignDataBean data) {
        showProgressDialog(activity, "加载中...");
        getHotelPrepay(activity, ordereId, token, hotelType, pay, data);
    }

    /**
     * Dispatches the plain order flow: UPPAY fetches a transaction number through getUPPrepay,
     * WXPAY fetches WeChat parameters through getWXPrepay.
     */
    private static void getPrepay(Activity activity, String ordereId, String token, int pay) {
        PayUtils.ordereId = ordereId;
        // TextUtils.isEmpty treats null and an empty string alike, so either gives the login toast
        // and no network call.
        if (!TextUtils.isEmpty(token)) {
            switch (pay) {
                case UPPAY:
                    getUPPrepay(activity, ordereId, token);
                    break;
                case WXPAY:
                    getWXPrepay(activity, ordereId, token);
                    break;
                case ALPAY:
                    break;
                default:
                    break;
            }
        } else {
            ToastUtil.showNormalShortToast("请先登录！");
        }
    }

    /**
     * Same dispatch as getPrepay for hotels, but both channels go through the sign endpoint, which
     * is told the channel by the literal "upay" or "wx".
     */
    private static void getHotelPrepay(Activity activity, String ordereId, String token, String hotelType, int pay, SignDataBean data) {
        PayUtils.ordereId = ordereId;
        if (!TextUtils.isEmpty(token)) {
            switch (pay) {
                case UPPAY:
                    getHotelUPPrepay(activity, ordereId, token, "upay", hotelType, data);
                    break;
                case WXPAY:
                    getWXSign(activity, ordereId, "wx", hotelType, token, data);
                    break;
                case ALPAY:
                    break;
                default:
                    break;
            }
        } else {
            ToastUtil.showNormalShortToast("请先登录！");
        }
    }

    /**
     * Fetches WeChat prepay data for an order; the order id is passed for two parameters of
     * getWXRequestJson, and the response nests the SDK fields in its data object, which is itself
     * a WXResponse.
     */
    private static void getWXPrepay(final Context context, String orderId, String token) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, PayApi.class, context)
                .getWXRequestJson(token, orderId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WXResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure closes the dialog and shows the retry
                        // notice; RxJava delivers no onNext after onError.
                        LogUtils.LOGE("微信支付出错", e);
                        dismissProgressDialog();
                        showRetryDialog(context);
                    }

                    @Override
                    public void onNext(WXResponse response) {
                        LogUtils.LOGE("收到返回" + response.getCode());
                        // The dialog is closed before the code check, so both outcomes below run
                        // with it already gone.
                        dismissProgressDialog();
                        if (response.isSuccessful()) {
                            LogUtils.LOGE("返回成功" + response.getData().getSign());
                            WXResponse data = response.getData();
                            // Hands the nested data to the private pay(Context, WXResponse)
                            // overload, not to the public pay entry point.
                            pay(context, data);
                        } else {
                            showRetryDialog(context);
                        }
                    }
                });
    }

    /**
     * Requests a WeChat sign for a hotel order and pays with it. The extra-info string is built
     * from data when present: sign "P", amount 10 and card "N" give
     * "paySign:P,payAmount:10,cardNo:N"; with null data it stays empty.
     */
    public static void getWXSign(final Context context, String ordereId, String pay, String hotelType, String token, SignDataBean data) {
            String mess = "";
            if (data != null){
                mess = "paySign:"+data.getPaySign() + ",payAmount:" + data.getPayAmount() + ",cardNo:" + data.getCardNo();
            }
        // Arguments go as order id, token, channel, an empty string, hotel type and the extra-info
        // string; getHotelUPPrepay makes the same call with channel "upay".
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, PayApi.class, context)
                .getPaySign(ordereId, token, pay, "", hotelType,mess)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SignBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.LOGE("微信支付出错", e);
                        dismissProgressDialog();
                        showRetryDialog(context);
                    }

                    @Override
                    public void onNext(SignBean bean) {
                        // Dismissed on every response, success or not, before the result is
                        // checked.
                        dismissProgressDialog();
                        if (bean.isSuccessful()) {
                            SignDataBean dataBean = bean.getData();
                            // Calls the private payHotel(Context, SignDataBean) overload, which
                            // builds the PayReq; the public payHotel taking an Activity has a
                            // different parameter list.
                            payHotel(context, dataBean);
                        } else {
                            showRetryDialog(context);
                        }
                    }
                });
    }

    /**
     * Hotel UnionPay flow: asks the sign endpoint for a transaction number and, if one comes back,
     * starts the UnionPay payment activity with it. data is folded into the extra-info string
     * exactly as in getWXSign.
     */
    private static void getHotelUPPrepay(final Activity context, String ordereId, String token, String pay, String hotelType, SignDataBean data) {
            String mess = "";
            if (data != null){
                mess = "paySign:"+data.getPaySign() + ",payAmount:" + data.getPayAmount() + ",cardNo:" + data.getCardNo();
            }
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, PayApi.class, context)
                .getPaySign(ordereId, token, pay, "", hotelType,mess)
                .subscribeOn(Schedulers.io())
                .map(new Func1<SignBean, String>() {
                    @Override
                    public String call(SignBean bean) {
                        // Runs on the io thread and turns the response into the transaction
                        // number: only a successful response whose outer code is "00" yields
                        // getPaySign, anything else yields null, which onNext treats as failure. A
                        // null data object throws here, and RxJava routes that exception to
                        // onError.
                        if (bean.isSuccessful() && "00".equals(bean.getData().getOuterCode())) {
                            return bean.getData().getPaySign();
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // Unlike the WeChat flows, the dialog closes on completion, which RxJava
                        // delivers after onNext, so it is still showing when goToPay launches the
                        // payment activity.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.LOGE("银联支付出错", e);
                        dismissProgressDialog();
                        showRetryDialog(context);
                    }

                    @Override
                    public void onNext(String tn) {
                        LogUtils.LOGE("返回TN码=" + tn);
                        // A null from the map and an empty string both lead to the retry notice.
                        if (!TextUtils.isEmpty(tn)) {
                            goToPay(context, tn);
                        } else {
                            showRetryDialog(context);
                        }
                    }
                });
    }

    /**
     * Plain-order UnionPay flow with the same shape as getHotelUPPrepay, but it calls
     * getUPRequestJson with the order id for two parameters and reads a TnResponse.
     */
    private static void getUPPrepay(final Activity context, String orderId, String token) {
        PayApi api = RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, PayApi.class, context);
        LogUtils.LOGE("银联支付");
        api.getUPRequestJson(token, orderId, orderId)
                .subscribeOn(Schedulers.io())
                .map(new Func1<TnResponse, String>() {
                    @Override
                    public String call(TnResponse response) {
                        // Only a successful response with response code "00" yields the
                        // transaction number; otherwise null goes downstream to the retry branch.
                        if (response.isSuccessful() && "00".equals(response.getData().getRespCode()))
                            return response.getData().getTn();
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.LOGE("银联支付出错", e);
                        dismissProgressDialog();
                        showRetryDialog(context);
                    }

                    @Override
                    public void onNext(String tn) {
                        LogUtils.LOGE("返回TN码=" + tn);
                        if (!TextUtils.isEmpty(tn)) {
                            // Launches the payment activity; the dialog is closed afterwards by
                            // onCompleted.
                            goToPay(context, tn);
                        } else {
                            showRetryDialog(context);
                        }
                    }
                });
    }

    /**
     * Turns the server's WeChat fields into a PayReq and hands it to the WeChat SDK. The package
     * value is a fixed literal rather than a server field, and the API is created and registered
     * with APP_ID from resources, not with the appid in data.
     */
    private static void pay(Context context, WXResponse data) {

        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();

        IWXAPI mWXapi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        mWXapi.registerApp(APP_ID);
        // Sends only when the WeChat app is installed and reports an API level of at least
        // PAY_SUPPORTED_SDK_INT; otherwise a toast is shown. The boolean returned by sendReq is
        // not read, so this method learns nothing about the payment outcome.
        boolean isPaySupported = mWXapi.isWXAppInstalled() && mWXapi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
        if (isPaySupported) {
            mWXapi.sendReq(req);
        } else {
            ToastUtil.showNormalShortToast("尚未安装微信客户端");
        }
    }

    /**
     * Hotel counterpart of pay(Context, WXResponse): same PayReq build and support check, but the
     * fields come from SignDataBean and the signature is its paySign.
     */
    private static void payHotel(Context context, SignDataBean data) {

        PayReq req = new PayReq();
        req.appId = data.getAppId();
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getPaySign();
        IWXAPI mWXapi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        mWXapi.registerApp(APP_ID);
        boolean isPaySupported = mWXapi.isWXAppInstalled() && mWXapi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
        if (isPaySupported) {
            mWXapi.sendReq(req);
        } else {
            ToastUtil.showNormalShortToast("尚未安装微信客户端");
        }
    }

    /**
     * Starts the UnionPay payment activity for a transaction number; the mode literal and the two
     * null arguments go to UPPayAssistEx.startPayByJAR as given.
     */
    private static void goToPay(Activity context, String tn) {
        LogUtils.LOGE("开始银联支付");
        String mode = "00";
        UPPayAssistEx.startPayByJAR(context, PayActivity.class, null, null, tn, mode);
    }

    /**
     * Builds the dialog without showing it; showProgressDialog shows what it returns.
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dlg = new ProgressDialog(context);
        dlg.setMessage(message);
        return dlg;
    }

    /**
     * Replaces the shared dialog: a dialog still showing is dismissed first, and one that is not
     * showing is simply overwritten. If the window token is no longer valid, show throws
     * BadTokenException, which is caught and printed, and the new dialog stays stored but not
     * shown.
     */
    public static void showProgressDialog(Context context, String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = createProgressDialog(context, message);
        progressDialog.setMessage(message);
        try {
            progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes and clears the shared dialog only when it is showing; otherwise the reference is kept
     * and the call does nothing, so a second call in a row has no effect.
     */
    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Shows a non-cancelable failure notice; its only button has no listener, so pressing it just
     * closes the dialog and no request is repeated.
     */
    private static void showRetryDialog(Context act) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setCancelable(false);
        builder.setTitle("支付结果通知");
        builder.setMessage("支付失败,请检查您的网络");
        builder.setPositiveButton("重试", null);
        builder.create().show();
    }

    /**
     * @param by_num       购买数量
     */
    //不使用优惠券
    public static void payWithoutCouponV4(final Context context
            , long productId
            , String by_type
            , String contact
            , int by_num
            , double by_paymoney
            , String remark
            , Observer<Map<String, String>> onNextAction) {
        // Pays for a product without a coupon in two requests against BASE_URL_NEW_VERISON, using
        // the ui_ver4 PayApi, a different interface from the PayApi imported here. saveBuyLog
        // records the purchase, and its id feeds getWXPayInfo, whose WeChat parameters are sent to
        // the SDK. Any failure closes the dialog and shows a payment-failed toast rather than the
        // retry dialog.
        showProgressDialog(context, "支付中...");
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, com.evrator.baidaitravel.ui_ver4.pay.api.PayApi.class, context)
                .saveBuyLog(productId, by_type, contact, by_num, by_paymoney, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        LogUtils.LOGE(e.getMessage());
                        ToastUtil.showNormalShortToast("支付失败");
                    }

                    @Override
                    public void onNext(PayInfoBean bean) {
                        // Closed here and shown again just below, so the dialog also covers the
                        // second request.
                        dismissProgressDialog();
                        if (bean.isSuccessful()) {

                            // The purchase id is the only value the second request needs; the
                            // order code is kept in the static orderCode.
                            long id = bean.getData().getId();
                            orderCode = bean.getData().getOrderCode();

                            showProgressDialog(context, "支付中...");
                            RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, com.evrator.baidaitravel.ui_ver4.pay.api.PayApi.class, context)
                                    .getWXPayInfo(id)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<WXPayBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            dismissProgressDialog();
                                            LogUtils.LOGE(e.getMessage());
                                            ToastUtil.showNormalShortToast("支付失败");
                                        }

                                        @Override
                                        public void onNext(WXPayBean bean) {
                                            dismissProgressDialog();
                                            if (bean.isSuccessful()) {
                                                // Shown again, then dismissed right after sendReq
                                                // within this same callback.
                                                showProgressDialog(context, "支付中...");

                                                PayReq req = new PayReq();
                                                // Every PayReq field, including the package value,
                                                // comes from the server's wxparam, and its appId is
                                                // also used to create and register the API, unlike
                                                // the APP_ID used by the other flows.
                                                req.appId = bean.getData().getWxparam().getAppId();
                                                req.partnerId = bean.getData().getWxparam().getPartnerId();
                                                req.prepayId = bean.getData().getWxparam().getPrepayId();
                                                req.packageValue = bean.getData().getWxparam().getPackageValue();
                                                req.nonceStr = bean.getData().getWxparam().getNoncestr();
                                                req.timeStamp = bean.getData().getWxparam().getTimestamp();
                                                req.sign = bean.getData().getWxparam().getSign();

                                                IWXAPI mWXapi = WXAPIFactory.createWXAPI(context, bean.getData().getWxparam().getAppId(), true);
                                                mWXapi.registerApp(bean.getData().getWxparam().getAppId());
                                                // Same installation and API-level check as
                                                // pay(Context, WXResponse).
                                                boolean isPaySupported = mWXapi.isWXAppInstalled() && mWXapi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
                                                if (isPaySupported) {
                                                    mWXapi.sendReq(req);
                                                } else {
                                                    ToastUtil.showNormalShortToast("尚未安装微信客户端");
                                                }
                                                dismissProgressDialog();
                                            } else {
                                                ToastUtil.showNormalShortToast("支付失败");
                                            }
                                        }
                                    });
                        } else {
                            // An unsuccessful purchase record stops the flow here with a toast,
                            // and no WeChat request is made.
                            ToastUtil.showNormalShortToast("支付失败");
                        }
                    }
                });
    }

    /**
     * @param by_num       购买数量
     */
    //使用优惠券
    public static void payWithCouponV4(final Context context
            , long productId
            , String by_type
            , String contact
            , int by_num
            , double by_paymoney
            , String remark
            , long cpid
            , final Observer<Map<String, String>> onNextAction) {
        // Coupon variant of payWithoutCouponV4: the flow is identical, except that saveBuyLog also
        // receives the coupon id cpid.
        showProgressDialog(context, "支付中...");
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, com.evrator.baidaitravel.ui_ver4.pay.api.PayApi.class, context)
                .saveBuyLog(productId, by_type, contact, by_num, by_paymoney, remark, cpid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        LogUtils.LOGE(e.getMessage());
                        ToastUtil.showNormalShortToast("支付失败");
                    }

                    @Override
                    public void onNext(PayInfoBean bean) {
                        dismissProgressDialog();
                        if (bean.isSuccessful()) {

                            long id = bean.getData().getId();
                            // Kept in orderCode as in the no-coupon flow; the purchase id then
                            // drives the WeChat parameter request.
                            orderCode = bean.getData().getOrderCode();

                            showProgressDialog(context, "支付中...");
                            RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, com.evrator.baidaitravel.ui_ver4.pay.api.PayApi.class, context)
                                    .getWXPayInfo(id)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<WXPayBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            dismissProgressDialog();
                                            LogUtils.LOGE(e.getMessage());
                                            ToastUtil.showNormalShortToast("支付失败");
                                        }

                                        @Override
                                        public void onNext(WXPayBean bean) {
                                            dismissProgressDialog();
                                            if (bean.isSuccessful()) {
                                                showProgressDialog(context, "支付中...");

                                                PayReq req = new PayReq();
                                                // Fields and the API app id come from the server's
                                                // wxparam, as in the no-coupon flow.
                                                req.appId = bean.getData().getWxparam().getAppId();
                                                req.partnerId = bean.getData().getWxparam().getPartnerId();
                                                req.prepayId = bean.getData().getWxparam().getPrepayId();
                                                req.packageValue = bean.getData().getWxparam().getPackageValue();
                                                req.nonceStr = bean.getData().getWxparam().getNoncestr();
                                                req.timeStamp = bean.getData().getWxparam().getTimestamp();
                                                req.sign = bean.getData().getWxparam().getSign();

                                                IWXAPI mWXapi = WXAPIFactory.createWXAPI(context, bean.getData().getWxparam().getAppId(), true);
                                                mWXapi.registerApp(bean.getData().getWxparam().getAppId());
                                                boolean isPaySupported = mWXapi.isWXAppInstalled() && mWXapi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
                                                if (isPaySupported) {
                                                    mWXapi.sendReq(req);
                                                } else {
                                                    ToastUtil.showNormalShortToast("尚未安装微信客户端");
                                                }
                                                // Closes the dialog shown a few lines above, whether
                                                // or not the request was sent.
                                                dismissProgressDialog();
                                            } else {
                                                ToastUtil.showNormalShortToast("支付失败");
                                            }
                                        }
                                    });
                        } else {
                            // No WeChat request follows an unsuccessful purchase record.
                            ToastUtil.showNormalShortToast("支付失败");
                        }
                    }
                });
    }
}
