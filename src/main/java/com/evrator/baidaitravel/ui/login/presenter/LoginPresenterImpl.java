/*
 * Presenter for the login screen. Most actions pass an RxJava Subscriber to the login model or
 * LoginUtils, and some show the view's progress indicator before the request and hide it in
 * onError or onNext. Successful results are written to SharedPreferenceHelper, and the response
 * bean goes to a matching ILoginActivityView callback. Plain login uses the model's Observable:
 * the user is saved on the io scheduler and the result is delivered on the main thread. QQ login
 * chains authorization, a user-info request, possible re-authorization through the same listener,
 * a signature fetch on io, and a third-party login request.
 */
package com.evrator.baidaitravel.ui.login.presenter;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.login.LoginUtils;
import com.evrator.baidaitravel.ui.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui.login.bean.InterestLabelBean;
import com.evrator.baidaitravel.ui.login.bean.TencentBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.login.model.ILoginModel;
import com.evrator.baidaitravel.ui.login.model.LoginModelImpl;
import com.evrator.baidaitravel.ui.login.view.ILoginActivityView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.MD5;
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
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginPresenterImpl implements ILoginPresenter {
    public static final String TAG = "LoginPresenterImpl";
    Context         mContext;
    ILoginModel     model;
    ILoginActivityView view;
    /**
     * Built lazily by loginTencent and reused on later calls. It is also the listener handed to
     * reAuth, so a re-authorization comes back through the same flow.
     */
    private IUiListener mIUiListener;

    public LoginPresenterImpl(Context context, ILoginActivityView view) {
        this.mContext = context;
        // The model is created here, so every presenter instance has its own LoginModelImpl rather
        // than one supplied by the caller.
        this.model = new LoginModelImpl();
        this.view = view;
    }

    @Override
    public void loginAction(final Context context, final String mobile, final String password) {
        // Progress is shown before subscribing and hidden in both onError and onNext. onCompleted
        // does nothing, so it does not need to hide it.
        view.showProgress();
        model.loginAction(context, mobile, password)
             .subscribeOn(Schedulers.io())
             .map(new Func1<UserInfoBean, UserInfoBean>() {
                 @Override
                 public UserInfoBean call(UserInfoBean userInfoBean) {
                     LogUtils.LOGE("登录结果:" + userInfoBean.getMsg());
                     // On success, the typed mobile and plain password are copied onto the
                     // response data before it is saved. getData() is assumed non-null whenever
                     // isSuccessful() is true.
                     if (userInfoBean.isSuccessful()) {
                         userInfoBean.getData().setMobile(mobile);
                         userInfoBean.getData().setPassword(password);
                         SharedPreferenceHelper.saveUserInfo(userInfoBean.getData());//保存用户信息
                         // Reads the just-saved user back from preferences, so a failure to
                         // persist would show up in this log.
                         LogUtils.LOGD("++++++++++" + SharedPreferenceHelper
                                 .getUserInfo().getExpertIcon());
                     }
                     return userInfoBean;
                 }
             })
             .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                // On failure the view only gets hideProgress. onLoginState is never called, so the
                // screen gets no error bean.
                LogUtils.LOGE("登录出错", e);

            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                view.hideProgress();
                // Called for failed logins too. The view must check isSuccessful() itself, because
                // the map step skipped saving in that case.
                view.onLoginState(userInfoBean);
            }
        });

    }

    @Override
    public void registerAction(Context context, final String mobile, String authroCode, final
    String pad) {
        // Only the 32-character MD5 of the password is sent and later stored. The raw password is
        // never persisted by this method.
        final String md5Str= MD5.md5_32(pad);
        view.showProgress();
        model.registerAction(context, mobile, authroCode, md5Str, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                // The toast text is the exception message as given, so its wording depends on the
                // model's error.
                ToastUtil.showNormalShortToast(e.getMessage());
                LogUtils.LOGE("注册失败", e);
            }

            @Override
            public void onNext(UserInfoBean UserInfoBean) {
                view.hideProgress();
                // Stores the account, the hashed password and the member id separately, then the
                // whole data bean. All four come from this one response, or from the method
                // arguments.
                SharedPreferenceHelper.saveUserAccount(mobile);
                SharedPreferenceHelper.saveUserPassWord(md5Str);
                SharedPreferenceHelper.saveUserMemeberId(UserInfoBean.getData().getMemberId());
                SharedPreferenceHelper.saveUserInfo(UserInfoBean.getData());
                LogUtils.LOGE(UserInfoBean.getData().getMemberId() + "注册后获取的memberid" + UserInfoBean.toString());
                view.onRegisterState(UserInfoBean);
            }
        });
    }

    /**
     * 完善用户资料
     *
     * @param context
     * @param memberId
     * @param nickname 用户昵称
     * @param gender   用户性别
     */
    @Override
    public void completeUserInfoAction(Context context, final String memberId, final String
            nickname, final int gender) {
        view.showProgress();
        model.completeUserInfoAction(context, memberId, nickname, gender, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---" + e);
                view.hideProgress();
                e.printStackTrace();
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                // The view is notified before progress is hidden. Nickname and gender are saved
                // from the method arguments, not from the response.
                view.onCompleteUserInfoState(userInfoBean);
                view.hideProgress();
                SharedPreferenceHelper.saveUserName(nickname);
                SharedPreferenceHelper.saveUserGender(gender);
            }
        });
    }

    @Override
    public void sendVerificationCodeAction(Context context, String mobileNum, final String sendType) {

        view.showProgress();
        model.sendVerificationCodeAction(context, mobileNum, sendType, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---" + e);
                e.printStackTrace();
                view.hideProgress();
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                view.hideProgress();
                // sendType is passed back unchanged, so one view callback can tell which kind of
                // code request finished.
                view.onSendVerificationCodeState(userInfoBean, sendType);
            }
        });
    }

    /**
     * 重设密码
     *
     * @param context
     * @param mobileNum 手机号码
     * @param authCode  验证码
     * @param password  密码
     */
    @Override
    public void setPasswordAction(Context context, String mobileNum, String authCode, String password) {
        // No progress indicator is shown for this request. Errors are only logged, so the view
        // gets no callback on failure.
        model.setPasswordAction(context, mobileNum, authCode, password, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("重置密码出错", e);
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                LogUtils.LOGE("重置密码成功");
                view.onSetPasswordState(userInfoBean);
            }
        });
    }

    /**
     * 验证验证码
     *
     * @param context
     * @param mobileNum 手机号码
     * @param authCode  验证码
     */
    @Override
    public void checkVerificationCodeAction(Context context, String mobileNum, String authCode) {
        // As with setPasswordAction, there is no progress display, and a failure reaches only the
        // log.
        model.checkVerificationCodeAction(context, mobileNum, authCode, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---" + e);
                e.printStackTrace();
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                view.onCheckVerificationCodeState(userInfoBean);
            }
        });
    }

    @Override
    public void thridLoginAction(Context context, String openId, String loginType,
                                 String accessToken, String nickname) {

    }

    @Override
    public void loginWeChat() {
        view.showProgress();
        // LoginUtils drives the WeChat flow and feeds its result into this Subscriber.
        LoginUtils.loginWeChat(new Subscriber<UserInfoBean>() {

            @Override
            public void onCompleted() {
                // Clears LoginUtils state only on normal completion. The error path does not call
                // clear().
                LoginUtils.clear();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("微信登录出错" + e);
                view.hideProgress();
                ToastUtil.showNormalShortToast(R.string.wechat_license_error);
                e.printStackTrace();
            }

            @Override
            public void onNext(UserInfoBean userinfoBean) {
                view.hideProgress();
                // A null bean still ends the progress display but produces no login callback.
                if (userinfoBean != null) {
                    view.onThirdLoginSuccess(userinfoBean);
                }
            }
        });

    }

    @Override
    public SsoHandler loginSina(final LoginActivity activity) {
        // The Sina flow shows no progress indicator. The SsoHandler from LoginUtils is returned so
        // the caller can keep hold of it.
        SsoHandler mSsoHandler = LoginUtils.loginSinaWeibo(activity, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {
                LoginUtils.clear();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("微博授权出错", e);
                ToastUtil.showNormalShortToast(R.string.blog_license_error);
            }

            @Override
            public void onNext(UserInfoBean userinfoBean) {
                if (userinfoBean != null) {
                    view.onThirdLoginSuccess(userinfoBean);
                }
            }

        });
        return mSsoHandler;
    }

    @Override
    public IUiListener loginTencent(final LoginActivity activity) {
        // Creating the listener only once means repeated taps and reAuth all report to the same
        // instance, which captures the activity from the first call.
        if (mIUiListener == null) {
            mIUiListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    if (response != null) {
                        final Tencent tencent = LoginUtils.getTencent();
                        // Openid and token are set on the shared Tencent object from the auth
                        // response first. UserInfo is then built from tencent.getQQToken(), which
                        // needs that data.
                        LoginUtils.initOpenidAndToken(tencent, response.toString());
                        LogUtils.LOGE("手Q授权成功");
                        UserInfo qqtenClnet = new UserInfo(activity,
                                tencent.getQQToken());
                        LogUtils.LOGE("生成UserINfo" + qqtenClnet.toString());
                        qqtenClnet.getUserInfo(new IUiListener() {
                            @Override
                            public void onComplete(Object response) {
                                LogUtils.LOGE("授权的Json=" + response.toString());
                                // Parses the profile JSON with GsonTools. bean is used unchecked,
                                // so a parse result of null would throw here.
                                final TencentBean bean = GsonTools.getBean
                                        (response.toString(), TencentBean.class);
                                // When ret equals 100030, reAuth with scope "all" and the outer
                                // listener is called instead of logging in. If re-authorization
                                // succeeds, onComplete runs again and the whole flow repeats:
                                // token setup, then user info.
                                if (bean.getRet() == 100030) {
                                    LogUtils.LOGE("需要增量授权");
                                    tencent.reAuth(activity, "all",
                                            mIUiListener);
                                } else {
                                    // getSingStr runs inside an Observable so it executes on the
                                    // io scheduler. The sign then arrives on the main thread
                                    // before the model call.
                                    Observable.create(new Observable.OnSubscribe<String>() {
                                        @Override
                                        public void call(Subscriber<? super String> subscriber) {
                                            subscriber.onNext(LoginUtils.getSingStr(tencent
                                                    .getAccessToken()));
                                            subscriber.onCompleted();
                                        }
                                    })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<String>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }

                                                @Override
                                                public void onNext(String sign) {
                                                    LogUtils.LOGE("qq登录qpfffff" + sign.toString());
                                                    // Sends the openid, login type 1, the figureurl_qq_2
                                                    // avatar, the nickname and the computed sign to the
                                                    // model. Only onNext reaches the view; completion
                                                    // and failure are just logged.
                                                    model.thridLoginAction(activity,
                                                            tencent.getOpenId(), 1,
                                                            bean.getFigureurl_qq_2(),
                                                            bean.getNickname(), sign, new
                                                                    Subscriber<UserInfoBean>() {
                                                                        @Override
                                                                        public void onCompleted
                                                                                () {

                                                                            LogUtils.LOGE
                                                                                    ("手Q生成用户完成");

                                                                        }

                                                                        @Override
                                                                        public void onError(Throwable
                                                                                                    e) {
                                                                            LogUtils.LOGE
                                                                                    ("手Q生成用户失败", e);
                                                                        }

                                                                        @Override
                                                                        public void onNext(UserInfoBean userInfoBean) {
                                                                            view
                                                                                    .onThirdLoginSuccess
                                                                                            (userInfoBean);
                                                                            LogUtils.LOGE
                                                                                    ("手Q生成用户成功" +
                                                                                     userInfoBean
                                                                                             .getData()
                                                                                             .toString());
                                                                        }
                                                                    });
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onError(UiError uiError) {
                                // A failed profile request shows a toast. A failed first
                                // authorization, in the outer onError, is only logged.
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
                public void onError(UiError uiError) {
                    LogUtils.LOGE("手Q授权出错" + uiError.errorMessage);
                }

                @Override
                public void onCancel() {
                    ToastUtil.showNormalShortToast(R.string.cancal_qq_login);
                }
            };
        }
        // The QQ login is started on every call, even when the listener already existed. The
        // listener is returned so the caller can route Tencent results to it.
        LoginUtils.loginTencent(activity, mIUiListener);
        return mIUiListener;
    }

    @Override
    public void getInterestLabel(Context context, String memberId) {
        // Errors are swallowed. The view hears back only when labels arrive.
        model.getInterestLabel(context, memberId, new Subscriber<InterestLabelBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(InterestLabelBean interestLabelBean) {
                view.callBackInterestLabel(interestLabelBean);
            }
        });
    }

    @Override
    public void uploadInterestLabel(String memberId, String idStrs, final String mSelectListName) {
        model.uploadInterestLabel(memberId, idStrs, new Subscriber<InterestLabelBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed upload shows a retry toast. Neither the view nor the saved tag changes.
                ToastUtil.showNormalShortToast(R.string.commit_fail_retry);
            }

            @Override
            public void onNext(InterestLabelBean interestLabelBean) {
                view.updateInterestLabel(interestLabelBean, mSelectListName);
                // The saved tag is the display string from the caller, not data from the response,
                // and it is written only after the view has been updated.
                SharedPreferenceHelper.saveUserTag(mSelectListName);
            }
        });
    }

    @Override
    public void resetPasswordFromHttp(String mobileNum, final String password) {
        LogUtils.LOGE("设置新的密码" + "  " + mobileNum);
        view.showProgress();
        // Unlike registerAction, the password is passed to the model exactly as given, with no MD5
        // step in this presenter.
        model.resetPasswordFromHttp(mobileNum, password, new Subscriber<SimpleBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                ToastUtil.showNormalShortToast(R.string.commit_fail_retry);
            }

            @Override
            public void onNext(SimpleBean simpleBean) {
                // Progress is hidden on both paths. Only success reaches the view, while failure
                // shows the shared retry toast.
                view.hideProgress();
                view.resetPassword(simpleBean);
            }
        });
    }

}
