/*
 * Carries out the login screen's actions through ILoginModelImpl or LoginUtils and reports each
 * result back through ILoginActivityView. Each model-backed action shows progress first, then in
 * its subscriber's onNext hides progress and calls the matching view callback. Sina and WeChat
 * sign-in go through LoginUtils, and their completion clears its state. QQ sign-in chains several
 * asynchronous steps: authorize, fetch the QQ profile, compute a signature off the main thread,
 * store the openid, the profile JSON and type 2 in SharedPreferenceHelper, then ask the model to
 * log in with that account. The QQ listener is built once and kept for re-authorization.
 */
package com.evrator.baidaitravel.ui_ver4.login.presenter;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.login.LoginUtils;
import com.evrator.baidaitravel.ui.login.bean.TencentBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui_ver4.login.model.ILoginModelImpl;
import com.evrator.baidaitravel.ui_ver4.login.view.ILoginActivityView;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.contacts.util.GsonTools;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ILoginPresenterImpl implements ILoginPresenter, IApiConfig{

    /**
     * Created in the constructor; phone login, registration, codes, binding and the final QQ login
     * step all go through it.
     */
    private final ILoginModelImpl model;

    private final Context context;

    /**
     * Receives every progress change and result from this presenter.
     */
    private final ILoginActivityView iLoginActivityView;

    public ILoginPresenterImpl(Context context, ILoginActivityView iLoginActivityView) {

        this.context = context;
        this.model = new ILoginModelImpl();
        this.iLoginActivityView = iLoginActivityView;
    }

    @Override
    public void loginAction(Context context, String phone, String password) {

        iLoginActivityView.showProgress();

        model.loginAction(context, phone, password, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {

                iLoginActivityView.hideProgress();
                //登录成功获取用户信息
                IMinePresenterImpl iMineModel = new IMinePresenterImpl(context);
                // After a successful login, extended user info is requested through the mine
                // presenter; the context used here is the method argument, which shadows the
                // field.
                iMineModel.getUserInfoExpansionBeanAction(context, true);

                // The view callback comes after the extended-info request has been issued.
                iLoginActivityView.onLoginState(userInfoBean);
            }
        });
    }

    /**
     * The third-party fields and snsType go to the model unchanged, and the result goes to
     * onThirdLoginState, the same callback the Sina, WeChat and QQ flows use.
     */
    @Override
    public void loginAndBindPhoneAction(Context context, String tencent_snsInfo, String tencent_snsInfoPhone, String tencent_verificationCodP, String tencent_InvatePhone, String tencent_openid, String tencent_token,int snsType) {

        iLoginActivityView.showProgress();

        model.loginAndBindPhoneAction(context, tencent_snsInfo, tencent_snsInfoPhone, tencent_verificationCodP, tencent_InvatePhone, tencent_openid, tencent_token,snsType, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {

                iLoginActivityView.hideProgress();

                iLoginActivityView.onThirdLoginState(userInfoBean);
            }

        });
    }
    /**
     * tjrPhone is the invite phone from the interface, passed through as is; the result goes to
     * onRegistState.
     */
    @Override
    public void registAction(Context context, String phone, String verificationCodP, String password, String tjrPhone) {
        iLoginActivityView.showProgress();

        model.registAction(context, phone, verificationCodP, password, tjrPhone, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {

                iLoginActivityView.hideProgress();
                iLoginActivityView.onRegistState(userInfoBean);

            }
        });
    }

    @Override
    public void sendVerifycodeAction(Context context, String phone, String imageCode,final String sendType) {
        iLoginActivityView.showProgress();

        // Maps sendType to the server purpose: "RegistFragment" gives "register" and "2" gives
        // "forgetpw", while null, empty or any other value leaves an empty string. For example,
        // sendType "2" sends "forgetpw".
        String s = "";

        if (sendType!=null && !sendType.isEmpty()){
            if ("RegistFragment".equals(sendType))
                s = "register";
            else if ("2".equals(sendType))
                s = "forgetpw";
        }

        model.sendVerifycodeAction(context, phone, imageCode,s, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {

                iLoginActivityView.hideProgress();

                // The view gets the original sendType, not the mapped value, so it can tell which
                // screen made the request.
                iLoginActivityView.onSendVerifycodeState(userInfoBean,sendType);

            }
        });

    }

    /**
     * Sends the phone, code and new password and reports the result through onResetPasswordState;
     * onVerifyState is not called here.
     */
    @Override
    public void verifyAction(Context context, String phone, String verificationCodP, String password) {
        iLoginActivityView.showProgress();

        model.verifyAction(context, phone, verificationCodP, password, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged.
                LogUtils.LOGE(e.getMessage());
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {

                iLoginActivityView.hideProgress();

                    iLoginActivityView.onResetPasswordState(userInfoBean);

            }
        });

    }

    /**
     * Returns the SsoHandler that LoginUtils creates; a null result is ignored, so only a real
     * UserInfoBean reaches onThirdLoginState.
     */
    @Override
    public SsoHandler loginSina(final LoginActivity baseActivity) {
        return LoginUtils.loginSinaWeibo(baseActivity, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {
                // LoginUtils state is cleared once the flow completes.
                LoginUtils.clear();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("微博授权出错", e);
                ToastUtil.showNormalShortToast(R.string.blog_license_error);
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    iLoginActivityView.onThirdLoginState(userInfoBean);
                }
            }
        });
    }

    @Override
    public void loginWeChat() {

        // The progress shown here is hidden in both onError and onNext.
        iLoginActivityView.showProgress();

        LoginUtils.loginWeChat(new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {
                LoginUtils.clear();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("微信登录出错" + e);
                iLoginActivityView.hideProgress();
                ToastUtil.showNormalShortToast(R.string.wechat_license_error);
                e.printStackTrace();
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {

                iLoginActivityView.hideProgress();

                if (userInfoBean != null) {

                    iLoginActivityView.onThirdLoginState(userInfoBean);
                }
            }
        });
    }

    /**
     * Built on the first loginTencent call and reused after that, including as the callback for
     * reAuth, so repeated logins share one listener and the activity captured on that first call.
     */
    private IUiListener mIUiListener;//qq登录监听

    /**
     * 手Q登录
     */
    @Override
    public IUiListener loginTencent(final LoginActivity activity) {

        if (mIUiListener == null) {
            mIUiListener = new IUiListener() {

                @Override
                public void onComplete(Object o) {
                    // A null response ends the flow silently; otherwise the response JSON sets the
                    // openid and token on the shared Tencent instance before the profile request
                    // that uses that token.
                    if (o != null) {
                        //登录成功，获取json字符串准备初始化token，openid
                        Tencent tencent = LoginUtils.getTencent();
                        LoginUtils.initOpenidAndToken(tencent, o.toString());
                        LogUtils.LOGE("手Q授权成功");
                        final UserInfo mInfo = new UserInfo(activity, tencent.getQQToken());
                        //授权成功后获取数据
                        LogUtils.LOGE("生成UserINfo" + mInfo.toString());

                        mInfo.getUserInfo(new IUiListener() {
                            @Override
                            public void onComplete(Object o) {

                                LogUtils.LOGE("授权的Json=" + o.toString());
                                final TencentBean bean = GsonTools.getBean(o.toString(), TencentBean.class);
                                //判断用户是否增量授权，如果需要，进行增量授权
                                if (bean.getRet() == 100030) {
                                    // A ret of 100030 is the case the code treats as needing
                                    // incremental authorization; reAuth passes mIUiListener again,
                                    // so success re-enters this whole flow from onComplete.
                                    LogUtils.LOGE("需要增量授权");
                                    tencent.reAuth(activity, "all", mIUiListener);
                                } else {
                                    //正常授权，获取数据
                                    Observable.create(new Observable.OnSubscribe<String>() {
                                        @Override
                                        public void call(Subscriber<? super String> subscriber) {
                                            // Runs on the io scheduler set below; its single value
                                            // is then handled on the main thread.
                                            String singStr = LoginUtils.getSingStr(tencent.getAccessToken());
                                            subscriber.onNext(singStr);
                                            subscriber.onCompleted();
                                        }
                                    }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<String>() {
                                                @Override
                                                public void onCompleted() {


                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }

                                                @Override
                                                public void onNext(String singStr) {

                                                    LogUtils.LOGE("qq登录" + "qpfffff" + singStr.toString());
                                                    // The openid, the profile as JSON and type 2 are
                                                    // saved before the login call, which reads them back
                                                    // from SharedPreferenceHelper.
                                                    SharedPreferenceHelper.saveSnsOpenid(tencent.getOpenId());
                                                    //保存用户授权之后的信息，后续步骤需要
                                                    String json = GsonTools.gsonToString(bean);
                                                    SharedPreferenceHelper.saveSnsInfo(json);
                                                    SharedPreferenceHelper.saveSnsType(2);

                                                    // Empty strings fill the four leading text fields;
                                                    // only the stored third-party data is sent.
                                                    model.loginAndBindPhoneAction(activity, "", "", "", "",
                                                            SharedPreferenceHelper.getSnsOpenid(),
                                                            SharedPreferenceHelper.getSnsInfo(),
                                                            SharedPreferenceHelper.getSnsType(),
                                                            new Subscriber<UserInfoBean>() {
                                                                                @Override
                                                                                public void onCompleted() {

                                                                                    LogUtils.LOGE("手Q生成用户完成");
                                                                                }

                                                                                @Override
                                                                                public void onError(Throwable e) {

                                                                                    LogUtils.LOGE("手Q生成用户失败",e);

                                                                                }

                                                                                @Override
                                                                                public void onNext(UserInfoBean userInfoBean) {

                                                                                    // The view is told even when userInfoBean is null;
                                                                                    // the null check below guards only the log line.
                                                                                    iLoginActivityView.onThirdLoginState(userInfoBean);

                                                                                    if (userInfoBean != null && userInfoBean.getData() != null) {
                                                                                        LogUtils.LOGE("手Q生成用户成功" + userInfoBean.getData().toString());
                                                                                    }
                                                                                }
                                                                            });

                                                }
                                            });
                                }
                            }

                            @Override
                            public void onError(UiError e) {
                                // A failed or cancelled profile fetch only shows a toast; QQ login
                                // never calls showProgress, so there is no progress to hide.
                                ToastUtil.showNormalShortToast(R.string.qq_license_error);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtil.showNormalShortToast(R.string.qq_license_cancal);
                            }
                        });
                    }
                }

                @Override
                public void onError(UiError e) {
                    // Authorization errors are only logged, while cancellation shows a toast.
                    LogUtils.LOGE("手Q授权出错" + e.errorMessage);
                }

                @Override
                public void onCancel() {
                    ToastUtil.showNormalShortToast(R.string.cancal_qq_login);
                }
            };
        }

        // Login starts with the cached listener, and the same listener is returned to the caller.
        LoginUtils.loginTencent(activity, mIUiListener);

        return mIUiListener;
    }


}
