/*
 * Receives WeChat Pay results and turns them into UI and app-wide updates. onCreate inflates a
 * layout holding a fragment container, builds an IWXAPI for PayUtils.APP_ID and passes it the
 * launching intent; onNewIntent does the same for a reused instance. The SDK then calls onResp.
 * Success starts updatePayInfo, which shows a progress dialog and waits three seconds. It then
 * posts a PayResultEventBean on EventBus, asks IMinePresenterImpl to reload the user info and
 * closes the page. Cancellation and other errors show a toast and close at once.
 */
package com.evrator.baidaitravel.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayResultFragment;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.pay.api.PayApi;
import com.evrator.baidaitravel.ui_ver4.pay.bean.PayUpdateBean;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.PayResultEventBean;
import com.evrator.baidaitravel.utils.PayUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 微信支付
 */

public class WXPayEntryActivity extends BackBaseActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    int returnCode = 0;

    private FrameLayout contentFl;

    /**
     * Created in onCreate; payResultToOrder marks it as successful with the value 1.
     */
    private EvraTorPayResultFragment resultFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        contentFl = (FrameLayout) findViewById(R.id.fragment_container);
        api = WXAPIFactory.createWXAPI(this, PayUtils.APP_ID);
        resultFragment = EvraTorPayResultFragment.newInstance();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // default is listed first but still runs only for codes other than ERR_USER_CANCEL and
        // ERR_OK, because case order does not affect matching. Each branch ends in break, so none
        // falls through.
        switch (resp.errCode) {
            default:/**错误*/
                ToastUtil.showNormalShortToast(R.string.wehcat_pay_error);
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:/**用户取消*/
                //返回，不刷新
                ToastUtil.showNormalShortToast(R.string.wehcat_pay_cancal);
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:/**成功*/
                // On success the page is not finished here; it stays open behind the progress
                // dialog until the timer fires.
                updatePayInfo();
                break;
        }
    }

    /**
     * 支付成功，延时后通知刷新并关闭页面
     */
    private void updatePayInfo(){
        showProgressDialog(this,false);
        // The timer emits one value after 3000 ms and then completes. observeOn moves onNext to
        // the main thread so that the dialog, the toast and finish can be touched there.
        Observable.timer(3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A timer error only hides the dialog and logs; the page stays open.
                dismissProgressDialog();
                LogUtils.LOGE(e.getMessage());
            }

            @Override
            public void onNext(Long aLong) {
                // observeOn already delivers on the main thread, so runOnUiThread runs this block
                // at once instead of posting it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        ToastUtil.showNormalShortToast("支付成功");
                        // Subscribers to PayResultEventBean can refresh their order state. The
                        // event and the user-info refresh are issued before finish so they happen
                        // even though this page closes.
                        EventBus.getDefault().post(new PayResultEventBean());
                        //刷新用户主页
                        IMinePresenterImpl presenter = new IMinePresenterImpl(EvraTorApp.mContext);
                        presenter.getUserInfoExpansionBeanAction(EvraTorApp.mContext,true);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * 修改订单，并支付成功
     */
    private void updatePayInfoOld(){
        showProgressDialog(this,false);
        // Reports PayUtils.orderCode to the server through PayApi.updatePayStatus. Results are
        // observed on a new background thread, which is why the UI work below goes through
        // runOnUiThread.
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, PayApi.class).updatePayStatus(PayUtils.orderCode)
                        .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<PayUpdateBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network error hides the dialog and logs the message, leaving the page open
                // without a toast.
                dismissProgressDialog();
                LogUtils.LOGE(e.getMessage());
            }

            @Override
            public void onNext(PayUpdateBean payUpdateBean) {
                LogUtils.LOGE("code: " + payUpdateBean.getErrCode() + " msg: " + payUpdateBean.getErrMsg());
                if (payUpdateBean.isSuccessful()) {
                    try {
                        // The sleep blocks only the background observer thread. It delays the
                        // success UI by three seconds, like the timer path.
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();

                            ToastUtil.showNormalShortToast("支付成功");
                            EventBus.getDefault().post(new PayResultEventBean());
                            //刷新用户主页
                            IMinePresenterImpl presenter = new IMinePresenterImpl(EvraTorApp.mContext);
                            presenter.getUserInfoExpansionBeanAction(EvraTorApp.mContext,true);

                            finish();
                        }
                    });
                } else {
                    // When the server reports no success, the dialog is hidden, "支付失败" is shown
                    // and the page closes.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            ToastUtil.showNormalShortToast("支付失败");
                            finish();
                        }
                    });
                }
            }
        });

    }

    private void payResultToOrder() {
        resultFragment.setResult(true, 1);
    }

    /**
     * Shows the pay-error string and closes the page.
     */
    private void payResultToReTry() {
        ToastUtil.showNormalShortToast(R.string.pay_error);
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The base class's data-loading hook; this page loads nothing itself.
     */
    @Override
    protected void onLoadData() {

    }
}
