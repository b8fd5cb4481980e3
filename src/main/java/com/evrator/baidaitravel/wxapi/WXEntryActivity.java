/*
 * Receives the WeChat SDK's callbacks for authorization login and for sharing. onCreate and
 * onNewIntent both hand the incoming intent to an IWXAPI built for PayUtils.APP_ID, and the SDK
 * then calls onReq or onResp on this activity. onResp closes the activity first and then branches
 * on the response type. An authorization code goes to ILoginModelImpl.getWeChatUid together with
 * the subscriber held by LoginUtils. A successful share shows a toast and triggers the ShareUtils
 * server calls.
 */
package com.evrator.baidaitravel.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity;
import com.evrator.baidaitravel.ui.login.LoginUtils;
import com.evrator.baidaitravel.ui_ver4.login.model.ILoginModelImpl;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.PayUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareConstant;
import com.evrator.baidaitravel.utils.shareutils.ShareUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 分享和授权接收类
 *<pre>
 * 微信授权登录返回的 Authorization Code 在此接收，并用于获取用户信息
 * 微信分享的回调也在此处理
 *<pre>
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI mWeChatApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-display theme gives this pass-through activity no visible window; onResp calls
        // finish to close it.
        setTheme(android.R.style.Theme_NoDisplay);
        // The third argument true asks the SDK to check the signature of the calling WeChat app.
        mWeChatApi = WXAPIFactory.createWXAPI(getApplicationContext(), PayUtils.APP_ID, true);
        mWeChatApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest delivery when this instance is
        // reused, for example by a second callback while it is still alive.
        setIntent(intent);
        mWeChatApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are only logged here; nothing else handles them.
        LogUtils.LOGE("onReq=" + baseReq);
    }

    /**
     *
     * @param baseResp 返回类
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // finish comes first so every response closes the page, including null responses and
        // unhandled types; the code below still runs because finish only schedules teardown.
        finish();
        LogUtils.LOGE("onResp=" + baseResp);
        if (baseResp != null) {
            // Only authorization (SendAuth.Resp) and sharing (SendMessageToWX.Resp) responses are
            // acted on, and other types are just logged. For sharing, only ERR_OK does anything:
            // it sends the token from EvraTorApp.mContext to the server and then requests points.
            // Cancelled or failed shares show nothing.
            if (baseResp instanceof SendAuth.Resp) {
                //微信授权登录回调
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    //微信授权登录成功
                    LogUtils.LOGE("微信授权成功");
                    // The code is a one-time authorization code; it is exchanged with the app id,
                    // app secret and the "authorization_code" grant type. The result arrives
                    // through the LoginUtils subscriber, not here.
                    final String code = ((SendAuth.Resp) baseResp).code;

                    new ILoginModelImpl().getWeChatUid(code, PayUtils.APP_ID
                            , ShareConstant.WECHAT_APPSECRET, "authorization_code", LoginUtils.getmSubscriber());

                } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    //用户取消
                    LogUtils.LOGE("微信授权取消");
                } else {
                    //授权拒绝
                    ToastUtil.showNormalShortToast(R.string.wechat_license_error);
                }

            } else if (baseResp instanceof SendMessageToWX.Resp) {
                //微信 分享回调
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    //分享成功
                    ToastUtil.showNormalShortToast(R.string.share_wechat_sucess);
                    //发送到服务器，回显积分
                    ShareUtils.pushToServerice(EvraTorApp.mContext.getToken());
                    //调用接口，兑换积分
                    ShareUtils.getIntegral();
                }
            }
        }
    }
}
