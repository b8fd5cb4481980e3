/*
 * Declares the callbacks, beyond those of IBaseView, through which login and registration results
 * reach a view: most pass a UserInfoBean, others pass a SimpleBean, an InterestLabelBean with a
 * flag string, a boolean, or nothing.
 */
package com.evrator.baidaitravel.ui.login.view;

import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.login.bean.InterestLabelBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;

public interface ILoginActivityView extends IBaseView {

    void onRegisterState(UserInfoBean userInfoBean);

    void onLoginState(UserInfoBean userInfoBean);

    void onCheckVerificationCodeState(UserInfoBean userInfoBean);

    /**
     * Unlike the other state callbacks, this one also passes a separate result code string
     * alongside the bean.
     */
    void onSendVerificationCodeState(UserInfoBean userInfoBean, String resultCode);

    void checVeriCodeSuccess();

    void onSetPasswordState(UserInfoBean userInfoBean);

    void onThridLoginState(UserInfoBean userInfoBean);

    void onCompleteUserInfoState(UserInfoBean userInfoBean);

    void onThirdLoginSuccess(UserInfoBean userInfoBean);

    void showVeriCode(boolean isShow);

    //再次设置用户信息
    void resetPassword(SimpleBean simpleBean);

    //更新第一次登陆感兴趣的标签
    void updateInterestLabel(InterestLabelBean responseObject, String aboutFlag);

    //回调兴趣标签
    void callBackInterestLabel(InterestLabelBean interestLabelBean);

}
