package com.evrator.baidaitravel.ui.login.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.login.bean.InterestLabelBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;

import rx.Observable;
import rx.Subscriber;

public interface ILoginModel {

    /**
     * 注册
     *
     * @param mContext
     * @param mobile
     * @param vCode
     * @param password
     * @param subscriber
     */
    public void registerAction(Context mContext, String mobile, String vCode, String password, Subscriber<UserInfoBean> subscriber);

    /**
     * 普通登录
     *
     * @param mContext
     * @param mobile
     * @param password
     * @return
     */
    public Observable<UserInfoBean> loginAction(Context mContext, String mobile, String password);

    /**
     * 第三方登录
     *
     * @param openId
     * @param headImage
     * @param nickName
     * @param subscriberInfoBean
     */
    public void thridLoginAction(Context context, String openId, int loginType, String headImage, String nickName, String unionId, Subscriber<UserInfoBean> subscriberInfoBean);

    /**
     * 完善个人信息
     *
     * @param memberId
     * @param nickName
     * @param sex
     * @param subscriberInfoBean
     */
    public void completeUserInfoAction(Context context, String memberId, String nickName, int sex, Subscriber<UserInfoBean> subscriberInfoBean);

    /**
     * 发送验证码
     *
     * @param mobile
     * @param codeType
     * @param subscriberInfoBean
     */
    public void sendVerificationCodeAction(Context context, String mobile, String codeType, Subscriber<UserInfoBean> subscriberInfoBean);

    /**
     * 重设密码
     *
     * @param mobile
     * @param captcha
     * @param password
     * @param subscriberInfoBean
     */
    public void setPasswordAction(Context context, String mobile, String captcha, String password, Subscriber<UserInfoBean> subscriberInfoBean);

    /**
     * 校验验证码
     *
     * @param mobile
     * @param captcha
     * @param subscriberInfoBean
     */
    public void checkVerificationCodeAction(Context context, String mobile, String captcha, Subscriber<UserInfoBean> subscriberInfoBean);


    public void getWeChatUid(String code, String wxAppID, String wxSecret, String grantType, Subscriber<UserInfoBean> subscriberInfoBean);

    /*******************************获取兴趣标签内容*********************************************/
    public void getInterestLabel(Context context, String memberid, Subscriber<InterestLabelBean> subscriber);

    public void resetPasswordFromHttp(String mobile,String password, Subscriber<SimpleBean> subscriber);


    /*******************************上传兴趣标签内容*********************************************/
    public void uploadInterestLabel(String memberid, String label, Subscriber<InterestLabelBean> interestLabelBeanSubscriber);
}
