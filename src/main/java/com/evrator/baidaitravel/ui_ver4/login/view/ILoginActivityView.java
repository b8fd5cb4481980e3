/*
 * Callbacks the login presenter uses to hand results back to the screen; showProgress and
 * hideProgress come from IBaseView, and most results arrive as a UserInfoBean.
 */
package com.evrator.baidaitravel.ui_ver4.login.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;

public interface ILoginActivityView extends IBaseView{

    void onLoginState(UserInfoBean userInfoBean);

    void onSendVerifycodeState(UserInfoBean userInfoBean,String sendType);

    void onVerifyState(boolean res);

    void onResetPasswordState(UserInfoBean userInfoBean);

    void onThirdLoginState(UserInfoBean userInfoBean);

    void onRegistState(UserInfoBean userInfoBean);

}
