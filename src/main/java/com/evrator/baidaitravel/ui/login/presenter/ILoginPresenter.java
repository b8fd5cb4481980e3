/*
 * Declares the login screen's presenter operations: account actions taking a Context and user
 * input, third-party sign-in entry points, and interest-label calls. All methods except loginSina
 * and loginTencent return void.
 */
package com.evrator.baidaitravel.ui.login.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.login.activity.LoginActivity;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.IUiListener;

public interface ILoginPresenter {
    public void registerAction(Context context,String mobile,String vCode,String password);
    public void loginAction(Context context,String mobile,String password);

    public void completeUserInfoAction(Context context,String memberId,String nickName,int sex);
    public void sendVerificationCodeAction(Context context,String mobile,String codeType);
    public void checkVerificationCodeAction(Context context,String mobile,String captcha);

    public void thridLoginAction(Context context,String openId, String headImage, String nickName,String loginType);
    /**
     * loginSina and loginTencent return the sign-in SDKs' SsoHandler and IUiListener so the
     * activity can route the SDK callbacks to them.
     */
    public SsoHandler loginSina(LoginActivity mLoginActivity);
    public IUiListener loginTencent(LoginActivity mLoginActivity);
    public void loginWeChat();

    public void getInterestLabel(Context context, String memberid);
    public void uploadInterestLabel(String memberid,String label,String sn);
    public void resetPasswordFromHttp(String mobile, String password);

    void setPasswordAction(Context mContext, String memberId, String mobile, String passWord);


}
