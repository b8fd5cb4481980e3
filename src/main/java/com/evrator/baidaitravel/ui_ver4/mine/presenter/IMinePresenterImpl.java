/*
 * Presenter for the account screens. Most actions follow one path: show the given view's progress,
 * start one request on the shared model with an anonymous Subscriber, then hide the progress in
 * that Subscriber and hand the view either the parsed bean or an error message. Success is judged
 * per response, either by errCode being 200 or 0 or by the bean's isSuccessful(). Failures go to
 * showLoadFailMsg with the server message, except where one code is routed elsewhere. The paged
 * lesson and collection lists pick addData or addMoreList from the page index. The point-operation
 * and extended-profile actions may run without a view, write profile values into
 * SharedPreferenceHelper and broadcast results on the default EventBus.
 */
package com.evrator.baidaitravel.ui_ver4.mine.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CollectionBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentListBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentSaveBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.ILessonMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.IntegralOptBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.InvitationCodeBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonAllMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonAlreadyPaidMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonNotPaidMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonOverMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LiveListInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyCardsBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFansBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFollowerBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyVipBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PayListMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PushMsgBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.RefundBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.RefundReasonBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserIconBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserInfoExpansionBean;
import com.evrator.baidaitravel.ui_ver4.mine.model.IMineModelImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.ICardsMineView;
import com.evrator.baidaitravel.ui_ver4.mine.view.IChangeMobileMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.ICollectionActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IInvitationCodeActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IFollowListMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IFollowMeListMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IGoodListMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.ILessonMineView;
import com.evrator.baidaitravel.ui_ver4.mine.view.ILiveListMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IModifyUserInfoActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMomentAddActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMyFollowListMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMyIntegralActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMyIntegralInfoListActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.INotifyListMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IOrderMineView;
import com.evrator.baidaitravel.ui_ver4.mine.view.IOtherProfileActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IPayListMineView;
import com.evrator.baidaitravel.ui_ver4.mine.view.IPayVipMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.IRefundReasonListActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.mine.view.ISuggestMineView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.UserInfoUpdateEventBean;

import de.greenrobot.event.EventBus;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Holds no per-request state in fields: each action's view reference lives only in the Subscriber
 * created for that call, so calls for different views do not share anything except the model.
 */
public class IMinePresenterImpl implements IMinePresenter, IApiConfig {
    /**
     * The single model created in the constructor. Every action delegates its network request here
     * and passes a Subscriber that receives exactly the response type that action expects.
     */
    private IMineModelImpl model;
    /**
     * Context captured at construction. The actions below pass their own Context argument to the
     * model instead of this one.
     */
    private Context context;

    /**
     * Only stores the context and builds the model, so the presenter is usable right after
     * construction with no separate start call.
     */
    public IMinePresenterImpl(Context context) {
        this.context = context;
        model = new IMineModelImpl();
    }

    /**
     * Requests a verification code for a mobile change. The view is declared final because the
     * anonymous Subscriber captures it and calls it when the response arrives.
     */
    @Override
    public void sendVerifycodeAction(Context context, String mobile, String sign, final IChangeMobileMineActivityViewV41 iChangeMobileMineActivityViewV41) {
        // Progress is shown before the request starts, so each Subscriber callback that ends the
        // request hides it again; otherwise the indicator would stay on screen.
        iChangeMobileMineActivityViewV41.showProgress();
        model.sendVerifycodeAction(context, mobile, sign, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On a transport error only the progress is closed; no message and no state reach
                // the view, so the screen simply stays as it was.
                iChangeMobileMineActivityViewV41.hideProgress();
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                iChangeMobileMineActivityViewV41.hideProgress();
                // The whole bean is handed over without checking its error code, so the view
                // itself must tell a sent code from a server refusal.
                iChangeMobileMineActivityViewV41.onSendVerifycodeState(userInfoBean);
            }
        });
    }

    /**
     * Binds the new mobile number using the code obtained through sendVerifycodeAction, so that
     * action is expected to have run first on the same screen.
     */
    @Override
    public void modifyBindMobileAction(Context context, String mobile, String verifycode, final IChangeMobileMineActivityViewV41 iChangeMobileMineActivityViewV41) {
        iChangeMobileMineActivityViewV41.showProgress();
        model.modifyBindMobileAction(context, mobile, verifycode, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iChangeMobileMineActivityViewV41.hideProgress();
                // The error is only logged; the view gets no failure message, just the closed
                // progress indicator.
                LogUtils.LOGE(e.getMessage());
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                iChangeMobileMineActivityViewV41.hideProgress();
                // As with the verification code, the raw bean is passed on unchecked and the view
                // interprets its error code.
                iChangeMobileMineActivityViewV41.modifyBindMobileState(userInfoBean);
            }
        });
    }

    /**
     * Sends the edited profile fields in one request. An error only closes the progress and logs,
     * and a response of any status goes to onModifyUserInfo.
     */
    @Override
    public void modifyUserInfoAction(Context context, String nickname, String sex, String birthday, String sign, final IModifyUserInfoActivityV41 iModifyUserInfoActivityV41) {
        iModifyUserInfoActivityV41.showProgress();
        model.modifyUserInfoAction(context, nickname, sex, birthday, sign, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iModifyUserInfoActivityV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                iModifyUserInfoActivityV41.hideProgress();
                iModifyUserInfoActivityV41.onModifyUserInfo(userInfoBean);
            }
        });
    }

    /**
     * Loads one page of the user's collection. pageIndex is kept as a String and must parse as an
     * integer, since onNext converts it with Integer.valueOf, which throws NumberFormatException
     * on anything else.
     */
    @Override
    public void getMyCollectionDataAction(Context context, final String pageIndex, final ICollectionActivityViewV41 iCollectionActivityViewV41) {
        iCollectionActivityViewV41.showProgress();
        model.getCollectionDataAction(context, pageIndex, new Subscriber<CollectionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iCollectionActivityViewV41.hideProgress();
                iCollectionActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(CollectionBean collectionBean) {
                iCollectionActivityViewV41.hideProgress();
                // Either code counts as success: an errCode of 200 (HttpURLConnection.HTTP_OK) or
                // 0 passes, while any other value, for example 500, shows the server's errMsg
                // instead.
                if (collectionBean.getErrCode() == HttpURLConnection.HTTP_OK || collectionBean.getErrCode() == 0) {
                    // The first page replaces and later pages extend: pageIndex "1", and also "0"
                    // or a negative value, goes to addData, while "2" or higher goes to
                    // addMoreList.
                    if (Integer.valueOf(pageIndex) <= 1) {
                        iCollectionActivityViewV41.addData(collectionBean);
                    } else {
                        iCollectionActivityViewV41.addMoreList(collectionBean);
                    }
                } else {
                    iCollectionActivityViewV41.showLoadFailMsg(collectionBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Loads one page of all the user's lessons. This and the three following lesson actions share
     * one view type and one flow, and differ only in the model call and the bean class they parse.
     */
    @Override
    public void getMyRouteDataAction(Context context, final String pageIndex, final ILessonMineView iLessonMineView) {
        iLessonMineView.showProgress();
        model.getMyRouteDataAction(context, pageIndex, new Subscriber<LessonAllMineBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iLessonMineView.hideProgress();
                iLessonMineView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(LessonAllMineBean lessonAllMineBean) {
                iLessonMineView.hideProgress();
                if (lessonAllMineBean.getErrCode() == HttpURLConnection.HTTP_OK || lessonAllMineBean.getErrCode() == 0) {
                    // The success branch reads getData().getPageData() straight away, so a
                    // successful response is expected to carry a data object.
                    List<LessonAllMineBean.PageDataBean> pageData = lessonAllMineBean.getData().getPageData();
                    // The typed page entries are copied into a List of ILessonMineBean so that one
                    // view method can accept the results of all four lesson queries.
                    List<ILessonMineBean> pageDataBeanList = new ArrayList<>();
                    // A null or empty page list leaves the copy empty, but the view is still
                    // called with it. An empty first page therefore reaches addData as an empty
                    // list, which lets the view show an empty state rather than stale rows.
                    if (pageData != null && pageData.size() > 0) {
                        for (LessonAllMineBean.PageDataBean routeAllMineBean : pageData) {
                            pageDataBeanList.add(routeAllMineBean);
                        }

                    }
                    // Same split as the collection list: pageIndex "1" or less goes to addData,
                    // and "2" or more goes to addMoreList.
                    if (Integer.valueOf(pageIndex) <= 1) {
                        iLessonMineView.addData(pageDataBeanList);
                    } else {
                        iLessonMineView.addMoreList(pageDataBeanList);
                    }
                } else {
                    iLessonMineView.showLoadFailMsg(lessonAllMineBean.getErrMsg());
                }

            }
        });

    }

    /**
     * Unpaid lessons: identical flow to getMyRouteDataAction, with LessonNotPaidMineBean entries
     * converted to ILessonMineBean before reaching the view.
     */
    @Override
    public void getMyRouteNotPaidDataAction(Context context, final String pageIndex, final ILessonMineView iLessonMineView) {
        iLessonMineView.showProgress();
        model.getMyRouteNotPaidDataAction(context, pageIndex, new Subscriber<LessonNotPaidMineBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iLessonMineView.hideProgress();
                iLessonMineView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(LessonNotPaidMineBean lessonNotPaidMineBean) {
                iLessonMineView.hideProgress();
                if (lessonNotPaidMineBean.getErrCode() == HttpURLConnection.HTTP_OK || lessonNotPaidMineBean.getErrCode() == 0) {
                    List<LessonNotPaidMineBean.PageDataBean> pageData = lessonNotPaidMineBean.getData().getPageData();
                    List<ILessonMineBean> pageDataBeanList = new ArrayList<>();
                    if (pageData != null && pageData.size() > 0) {
                        for (LessonNotPaidMineBean.PageDataBean bean : pageData) {
                            pageDataBeanList.add(bean);
                        }
                    }
                    if (Integer.valueOf(pageIndex) <= 1) {
                        iLessonMineView.addData(pageDataBeanList);
                    } else {
                        iLessonMineView.addMoreList(pageDataBeanList);
                    }
                } else {
                    iLessonMineView.showLoadFailMsg(lessonNotPaidMineBean.getErrMsg());
                }

            }
        });

    }

    /**
     * Paid lessons: identical flow to getMyRouteDataAction, using LessonAlreadyPaidMineBean
     * entries.
     */
    @Override
    public void getMyRouteAlreadyPaidDataAction(Context context, final String pageIndex, final ILessonMineView iLessonMineView) {
        iLessonMineView.showProgress();
        model.getMyRouteAlreadyPaidDataAction(context, pageIndex, new Subscriber<LessonAlreadyPaidMineBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iLessonMineView.hideProgress();
                iLessonMineView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(LessonAlreadyPaidMineBean lessonAlreadyPaidMineBean) {
                iLessonMineView.hideProgress();
                if (lessonAlreadyPaidMineBean.getErrCode() == HttpURLConnection.HTTP_OK || lessonAlreadyPaidMineBean.getErrCode() == 0) {
                    List<LessonAlreadyPaidMineBean.PageDataBean> pageData = lessonAlreadyPaidMineBean.getData().getPageData();
                    List<ILessonMineBean> pageDataBeanList = new ArrayList<>();
                    if (pageData != null && pageData.size() > 0) {
                        for (LessonAlreadyPaidMineBean.PageDataBean bean : pageData) {
                            pageDataBeanList.add(bean);
                        }
                    }
                    if (Integer.valueOf(pageIndex) <= 1) {
                        iLessonMineView.addData(pageDataBeanList);
                    } else {
                        iLessonMineView.addMoreList(pageDataBeanList);
                    }
                } else {
                    iLessonMineView.showLoadFailMsg(lessonAlreadyPaidMineBean.getErrMsg());
                }

            }
        });

    }

    /**
     * Finished lessons: identical flow to getMyRouteDataAction, using LessonOverMineBean entries.
     */
    @Override
    public void getMyRouteOverDataAction(Context context, final String pageIndex, final ILessonMineView iLessonMineView) {
        iLessonMineView.showProgress();
        model.getMyRouteOverDataAction(context, pageIndex, new Subscriber<LessonOverMineBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iLessonMineView.hideProgress();
                iLessonMineView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(LessonOverMineBean lessonOverMineBean) {
                iLessonMineView.hideProgress();
                if (lessonOverMineBean.getErrCode() == HttpURLConnection.HTTP_OK || lessonOverMineBean.getErrCode() == 0) {
                    List<LessonOverMineBean.PageDataBean> pageData = lessonOverMineBean.getData().getPageData();
                    List<ILessonMineBean> pageDataBeanList = new ArrayList<>();
                    if (pageData != null && pageData.size() > 0) {
                        for (LessonOverMineBean.PageDataBean bean : pageData) {
                            pageDataBeanList.add(bean);
                        }
                    }
                    if (Integer.valueOf(pageIndex) <= 1) {
                        iLessonMineView.addData(pageDataBeanList);
                    } else {
                        iLessonMineView.addMoreList(pageDataBeanList);
                    }
                } else {
                    iLessonMineView.showLoadFailMsg(lessonOverMineBean.getErrMsg());
                }
            }
        });

    }

    /**
     * Loads orders. Unlike the lesson lists, pageIndex is an int and there is no first-page split:
     * every successful page goes to addData, so the view decides how pages combine.
     */
    @Override
    public void getOrderInfoAction(Context context, int pageIndex, final IOrderMineView iOrderMineView) {
        iOrderMineView.showProgress();
        model.getOrderInfoAction(context, pageIndex, new Subscriber<OrderInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE(e.getMessage());
                iOrderMineView.hideProgress();
                iOrderMineView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(OrderInfoBean orderInfoBean) {
                iOrderMineView.hideProgress();
                // Success here comes from the bean's own isSuccessful() rather than an explicit
                // errCode comparison.
                if (orderInfoBean.isSuccessful()) {
                    iOrderMineView.addData(orderInfoBean);
                } else {
                    iOrderMineView.showLoadFailMsg(orderInfoBean.getErrMsg());
                }
            }
        });

    }

    /**
     * Submits feedback text and an email address. Transport errors show the exception message on
     * the view.
     */
    @Override
    public void sendSuggestDataAction(Context context, String content, String email, final ISuggestMineView iSuggestMineView) {
        iSuggestMineView.showProgress();
        model.sendSuggestDataAction(context, content, email, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iSuggestMineView.hideProgress();
                iSuggestMineView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                iSuggestMineView.hideProgress();
                // Any response, whatever its error code, is handed to the view's psotSuggest
                // method, which must check the outcome itself.
                iSuggestMineView.psotSuggest(userInfoBean);
            }
        });
    }

    /**
     * Uploads a new avatar from a Bitmap. The model receives the bitmap directly and replies with
     * a UserIconBean.
     */
    @Override
    public void modifyUserIconAction(Context context, Bitmap bitmap, final IModifyUserInfoActivityV41 iModifyUserInfoActivityV41) {
        iModifyUserInfoActivityV41.showProgress();
        model.modifyUserIconAction(context, bitmap, new Subscriber<UserIconBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged; the view sees the progress close with no message.
                iModifyUserInfoActivityV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
            }

            @Override
            public void onNext(UserIconBean userIconBean) {
                iModifyUserInfoActivityV41.hideProgress();
                iModifyUserInfoActivityV41.onModifyUserIcon(userIconBean);
            }
        });
    }

    /**
     * Uploads all listed image paths through one model call. Each onNext closes the progress and
     * reports pushSuccess, and the bean's error code is not checked here.
     */
    @Override
    public void upLoadManyImageAction(Context context, List<String> list, final IMomentAddActivityViewV41 iMomentAddActivityViewV41) {
        iMomentAddActivityViewV41.showProgress();
        model.upLoadManyImageAction(context, list, new Subscriber<UserIconBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMomentAddActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
            }

            @Override
            public void onNext(UserIconBean userIconBean) {
                iMomentAddActivityViewV41.hideProgress();
                iMomentAddActivityViewV41.pushSuccess(userIconBean);
            }
        });
    }

    /**
     * Loads the refund reasons. Both transport errors and unsuccessful responses reach
     * showLoadFailMsg, so the view always gets either data or a message.
     */
    @Override
    public void getRefundReasonListAction(Context context, final IRefundReasonListActivityViewV41 iRefundReasonListActivityV41) {
        iRefundReasonListActivityV41.showProgress();
        model.getRefundReasonListAction(context, new Subscriber<RefundReasonBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iRefundReasonListActivityV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iRefundReasonListActivityV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(RefundReasonBean refundReasonBean) {
                iRefundReasonListActivityV41.hideProgress();
                if (refundReasonBean.isSuccessful()) {
                    // Only the bean's data payload is passed on, not the whole response.
                    iRefundReasonListActivityV41.addData(refundReasonBean.getData());
                } else {
                    iRefundReasonListActivityV41.showLoadFailMsg(refundReasonBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Submits a refund for an order with a chosen reason id and optional free text; the result is
     * delivered to the same view that listed the reasons.
     */
    @Override
    public void sendRefundAction(Context context, String orderId, String reasonId, String otherReason, final IRefundReasonListActivityViewV41 iRefundReasonListActivityViewV41) {
        iRefundReasonListActivityViewV41.showProgress();
        model.sendRefundAction(context, orderId, reasonId, otherReason, new Subscriber<RefundBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iRefundReasonListActivityViewV41.hideProgress();
                // A transport error closes the progress and logs, with no message to the view.
                LogUtils.LOGE(e.getMessage());
            }

            @Override
            public void onNext(RefundBean refundBean) {
                iRefundReasonListActivityViewV41.hideProgress();
                if (refundBean.isSuccessful()) {
                    iRefundReasonListActivityViewV41.onRefund(refundBean);
                } else if (refundBean.getErrCode() == 110031) {
                    iRefundReasonListActivityViewV41.onRefund(refundBean);
                } else {
                    iRefundReasonListActivityViewV41.showLoadFailMsg(refundBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Loads the user's point summary; success goes to addData with the whole bean.
     */
    @Override
    public void getMyIntegralAction(Context context, final IMyIntegralActivityViewV41 iMyIntegralActivityViewV41) {
        iMyIntegralActivityViewV41.showProgress();
        model.getMyIntegralAction(context, new Subscriber<MyIntegralBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMyIntegralActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iMyIntegralActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(MyIntegralBean myIntegralBean) {
                iMyIntegralActivityViewV41.hideProgress();
                if (myIntegralBean.isSuccessful()) {
                    iMyIntegralActivityViewV41.addData(myIntegralBean);
                } else {
                    iMyIntegralActivityViewV41.showLoadFailMsg(myIntegralBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Reports a point-earning action named by pointAction. The view may be null, so this can run
     * from places with no point screen, and every view call below is guarded.
     */
    @Override
    public void sendIntegralOptAction(final Context context, String pointAction, final IMyIntegralActivityViewV41 iMyIntegralActivityViewV41) {
        // With a null view no progress is shown, and the request still starts.
        if (iMyIntegralActivityViewV41 != null) {
            iMyIntegralActivityViewV41.showProgress();
        }
        model.sendIntegralOptAction(context, pointAction, new Subscriber<IntegralOptBean>() {
            @Override
            public void onCompleted() {

            }

            // Errors are logged and close the progress when a view is present.
            @Override
            public void onError(Throwable e) {
                if (iMyIntegralActivityViewV41 != null) {
                    iMyIntegralActivityViewV41.hideProgress();
                }
                LogUtils.LOGE(e.getMessage());
            }

            @Override
            public void onNext(IntegralOptBean integralOptBean) {
                if (iMyIntegralActivityViewV41 != null) {
                    iMyIntegralActivityViewV41.hideProgress();
                }
                if (integralOptBean.isSuccessful()) {
                    // After a successful point change the extended profile is fetched again with
                    // isSendEvent false, so stored point values follow the change.
                    getUserInfoExpansionBeanAction(context, false);
                    // The result bean is also posted on the default EventBus, so any registered
                    // subscriber for IntegralOptBean is told about the change whether or not a
                    // view was given.
                    EventBus.getDefault().post(integralOptBean);
                } else {
                    // Unsuccessful responses are only logged as code and message; neither the view
                    // nor EventBus hears about them.
                    LogUtils.LOGE(integralOptBean.getErrCode() + " + " + integralOptBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Loads the detailed point history; it follows the same success and error handling as
     * getMyIntegralAction.
     */
    @Override
    public void getMyIntegralInfoAction(Context context, final IMyIntegralInfoListActivityViewV41 iMyIntegralInfoListActivityViewV41) {
        iMyIntegralInfoListActivityViewV41.showProgress();
        model.getMyIntegralInfoAction(context, new Subscriber<MyIntegralInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMyIntegralInfoListActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iMyIntegralInfoListActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(MyIntegralInfoBean myIntegralInfoBean) {
                iMyIntegralInfoListActivityViewV41.hideProgress();
                if (myIntegralInfoBean.isSuccessful()) {
                    iMyIntegralInfoListActivityViewV41.addData(myIntegralInfoBean);
                } else {
                    iMyIntegralInfoListActivityViewV41.showLoadFailMsg(myIntegralInfoBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Fetches the extended profile without any view. On success it stores the values in
     * SharedPreferenceHelper and then posts an event; isSendEvent only travels inside that event.
     */
    @Override
    public void getUserInfoExpansionBeanAction(Context context, final boolean isSendEvent) {
        model.getUserInfoExpansionBeanAction(context, new Subscriber<UserInfoExpansionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; nothing is stored and no event is posted, so readers
                // keep the previously saved values.
                LogUtils.LOGE(e.getMessage());
            }

            @Override
            public void onNext(UserInfoExpansionBean userInfoExpansionBean) {
                // Each group of values is stored only when its section is present. A missing
                // section leaves the earlier saved values of that group unchanged rather than
                // clearing them.
                if (userInfoExpansionBean.isSuccessful()) {
                    // 会员称号title
                    if (userInfoExpansionBean.getData().getMemberTitle() != null) {
                        SharedPreferenceHelper.saveUserChentHaoV4(userInfoExpansionBean.getData().getMemberTitle().getTitle_name());
                    }
                    // 会员等级相关
                    if (userInfoExpansionBean.getData().getMemberVip() != null) {
                        // The four VIP fields are written together from the same memberVip object.
                        SharedPreferenceHelper.saveUserVipTitleV4(userInfoExpansionBean.getData().getMemberVip().getTitle());
                        SharedPreferenceHelper.saveUserVipLevelV4(userInfoExpansionBean.getData().getMemberVip().getLevel());
                        SharedPreferenceHelper.saveUserVipDateStartV4(userInfoExpansionBean.getData().getMemberVip().getCreatedTime());
                        SharedPreferenceHelper.saveUserVipIconV4(userInfoExpansionBean.getData().getMemberVip().getThumb());
                    }
                    // 用户积分相关
                    if (userInfoExpansionBean.getData().getMember() != null) {
                        // The current points, the highest points and the invite code come from the
                        // member section.
                        SharedPreferenceHelper.saveUserPointV4(userInfoExpansionBean.getData().getMember().getPoint());
                        SharedPreferenceHelper.saveUserPointTotalV4(userInfoExpansionBean.getData().getMember().getPointHighest());
                        SharedPreferenceHelper.saveInviteCodeV4(userInfoExpansionBean.getData().getMember().getInviteCode());
                    }
                    // 等级相关
                    if (userInfoExpansionBean.getData().getMemberLevel() != null) {
                        SharedPreferenceHelper.saveUserLevelNameV4(userInfoExpansionBean.getData().getMemberLevel().getLevel_name());
                        SharedPreferenceHelper.saveUserLevelLevelV4(userInfoExpansionBean.getData().getMemberLevel().getLevel());
                        SharedPreferenceHelper.saveUserLevelThumbV4(userInfoExpansionBean.getData().getMemberLevel().getThumb());
                    }
                    // The two follower counts are written on every successful response, with no
                    // null check on their section.
                    SharedPreferenceHelper.saveUserMyFollowerV4(userInfoExpansionBean.getData().getMyFollowerCount());
                    SharedPreferenceHelper.saveUserFollowMeV4(userInfoExpansionBean.getData().getFollowerMyCount());

                    // The event is posted only after all saves, so subscribers reading
                    // SharedPreferenceHelper see the new values. The flag lets receivers tell a
                    // refresh after a point action (false) from other callers.
                    EventBus.getDefault().post(new UserInfoUpdateEventBean(isSendEvent));
                } else {
                    // An unsuccessful response is logged as code and message, and no event is
                    // posted.
                    LogUtils.LOGE(userInfoExpansionBean.getErrCode() + " + " + userInfoExpansionBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Loads the user's cards. pageIndex and pageSize pass through as Strings, and every successful
     * page goes to addData, with no first-page split here.
     */
    @Override
    public void getMyCardsAction(Context context, String pageIndex, String pageSize, final ICardsMineView iCardsMineView) {
        iCardsMineView.showProgress();
        model.getMyCardsAction(context, pageIndex, pageSize, new Subscriber<MyCardsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iCardsMineView.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iCardsMineView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(MyCardsBean myCardsBean) {
                iCardsMineView.hideProgress();
                if (myCardsBean.isSuccessful()) {
                    iCardsMineView.addData(myCardsBean);
                } else {
                    iCardsMineView.showLoadFailMsg(myCardsBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Loads the VIP purchase options, then hands the view either the whole bean or the error
     * message.
     */
    @Override
    public void getVipAction(Context context, final IPayVipMineActivityViewV41 iPayVipMineActivityViewV41) {
        iPayVipMineActivityViewV41.showProgress();
        model.getVipAction(context, new Subscriber<MyVipBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iPayVipMineActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iPayVipMineActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(MyVipBean myVipBean) {
                iPayVipMineActivityViewV41.hideProgress();
                if (myVipBean.isSuccessful()) {
                    iPayVipMineActivityViewV41.addData(myVipBean);
                } else {
                    iPayVipMineActivityViewV41.showLoadFailMsg(myVipBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Loads the list of payment entries with the same success and error handling as the other list
     * loads.
     */
    @Override
    public void getPayListAction(Context context, final IPayListMineView iPayListMineView) {
        iPayListMineView.showProgress();
        model.getPayListAction(context, new Subscriber<PayListMineBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iPayListMineView.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iPayListMineView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(PayListMineBean payListMineBean) {
                iPayListMineView.hideProgress();
                if (payListMineBean.isSuccessful()) {
                    iPayListMineView.addData(payListMineBean);
                } else {
                    iPayListMineView.showLoadFailMsg(payListMineBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Loads the accounts the given user follows. userId is passed through unchanged, so the same
     * action serves any user's profile.
     */
    @Override
    public void getMyFollowerAction(Context context, long userId, final IMyFollowListMineActivityViewV41 iMyFollowListMineActivityViewV41) {
        iMyFollowListMineActivityViewV41.showProgress();
        model.getMyFollowerAction(context, userId, new Subscriber<MyFollowerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMyFollowListMineActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iMyFollowListMineActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(MyFollowerBean myFollowerBean) {
                iMyFollowListMineActivityViewV41.hideProgress();
                if (myFollowerBean.isSuccessful()) {
                    iMyFollowListMineActivityViewV41.addData(myFollowerBean);
                } else {
                    iMyFollowListMineActivityViewV41.showLoadFailMsg(myFollowerBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Loads the accounts following the given user, mirroring getMyFollowerAction with MyFansBean.
     */
    @Override
    public void getMyFansAction(Context context, long userId, final IFollowMeListMineActivityViewV41 iFollowMeListMineActivityViewV41) {
        iFollowMeListMineActivityViewV41.showProgress();
        model.getMyFansAction(context, userId, new Subscriber<MyFansBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iFollowMeListMineActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iFollowMeListMineActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(MyFansBean myFansBean) {
                iFollowMeListMineActivityViewV41.hideProgress();
                if (myFansBean.isSuccessful()) {
                    iFollowMeListMineActivityViewV41.addData(myFansBean);
                } else {
                    iFollowMeListMineActivityViewV41.showLoadFailMsg(myFansBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Loads the comment list of the given user for a profile screen.
     */
    @Override
    public void getCommentListAction(Context context, long userId, final IOtherProfileActivityViewV41 iOtherProfileActivityViewV41) {
        iOtherProfileActivityViewV41.showProgress();
        model.getCommentListAction(context, userId, new Subscriber<CommentListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iOtherProfileActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iOtherProfileActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(CommentListBean commentListBean) {
                iOtherProfileActivityViewV41.hideProgress();
                if (commentListBean.isSuccessful()) {
                    iOtherProfileActivityViewV41.addData(commentListBean);
                } else {
                    iOtherProfileActivityViewV41.showLoadFailMsg(commentListBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Posts a comment or moment with topic ids, content, review ids, a reviewed user id and scope,
     * all passed through as Strings.
     */
    @Override
    public void saveCommentAction(Context context, String topicIds, String content, String reviewIds, String reviewUserId, String scope, final IMomentAddActivityViewV41 iMomentAddActivityViewV41) {
        iMomentAddActivityViewV41.showProgress();
        model.saveCommentAction(context, topicIds, content, reviewIds, reviewUserId, scope, new Subscriber<CommentSaveBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMomentAddActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iMomentAddActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(CommentSaveBean commentSaveBean) {
                iMomentAddActivityViewV41.hideProgress();
                if (commentSaveBean.isSuccessful()) {
                    iMomentAddActivityViewV41.saveSuccess(commentSaveBean);
                } else if (TextUtils.equals("110025", String.valueOf(commentSaveBean.getErrCode()))) {
                    ToastUtil.showNormalShortToast(commentSaveBean.getErrMsg());
                } else {
                    iMomentAddActivityViewV41.showLoadFailMsg(commentSaveBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Loads notification messages. This and the next two actions share model.getPushMsgAction, and
     * only the type string and the view differ.
     */
    @Override
    public void getPushNotifyMsgAction(Context context, final INotifyListMineActivityViewV41 iNotifyListMineActivityViewV41) {
        iNotifyListMineActivityViewV41.showProgress();
        // The "notice" type selects the notification list.
        model.getPushMsgAction(context, "notice", new Subscriber<PushMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iNotifyListMineActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iNotifyListMineActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(PushMsgBean pushMsgBean) {
                iNotifyListMineActivityViewV41.hideProgress();
                if (pushMsgBean.isSuccessful()) {
                    iNotifyListMineActivityViewV41.addData(pushMsgBean);
                } else {
                    iNotifyListMineActivityViewV41.showLoadFailMsg(pushMsgBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Same flow as getPushNotifyMsgAction, with the "like" type.
     */
    @Override
    public void getPushGoodMsgAction(Context context, final IGoodListMineActivityViewV41 iGoodListMineActivityViewV41) {
        iGoodListMineActivityViewV41.showProgress();
        model.getPushMsgAction(context, "like", new Subscriber<PushMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iGoodListMineActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iGoodListMineActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(PushMsgBean pushMsgBean) {
                iGoodListMineActivityViewV41.hideProgress();
                if (pushMsgBean.isSuccessful()) {
                    iGoodListMineActivityViewV41.addData(pushMsgBean);
                } else {
                    iGoodListMineActivityViewV41.showLoadFailMsg(pushMsgBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Same flow as getPushNotifyMsgAction, with the "follow" type.
     */
    @Override
    public void getPushFollowMsgAction(Context context, final IFollowListMineActivityViewV41 iFollowListMineActivityViewV41) {
        iFollowListMineActivityViewV41.showProgress();
        model.getPushMsgAction(context, "follow", new Subscriber<PushMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iFollowListMineActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iFollowListMineActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(PushMsgBean pushMsgBean) {
                iFollowListMineActivityViewV41.hideProgress();
                if (pushMsgBean.isSuccessful()) {
                    iFollowListMineActivityViewV41.addData(pushMsgBean);
                } else {
                    iFollowListMineActivityViewV41.showLoadFailMsg(pushMsgBean.getErrMsg());
                }
            }
        });
    }

    /**
     * Loads the live-stream list, then hands the view either the whole bean or the error message.
     */
    @Override
    public void getLiveListAction(Context context, final ILiveListMineActivityViewV41 iLiveListMineActivityViewV41) {
        iLiveListMineActivityViewV41.showProgress();
        model.getLiveListAction(context, new Subscriber<LiveListInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iLiveListMineActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iLiveListMineActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(LiveListInfoBean liveListInfoBean) {
                iLiveListMineActivityViewV41.hideProgress();
                if (liveListInfoBean.isSuccessful()) {
                    iLiveListMineActivityViewV41.addData(liveListInfoBean);
                } else {
                    iLiveListMineActivityViewV41.showLoadFailMsg(liveListInfoBean.getErrMsg());
                }
            }
        });
    }



    /**
     * Sends the entered invitation code; a refusal reaches the view as its server message.
     */
    @Override
    public void sendInvitationCodeAction(Context context, String inviteCode, final IInvitationCodeActivityViewV41 iInvitationCodeActivityViewV41) {
        // As in the other actions, progress is closed in both callbacks before the view receives a
        // result.
        iInvitationCodeActivityViewV41.showProgress();
        model.sendInvitationCodeAction(context, inviteCode, new Subscriber<InvitationCodeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iInvitationCodeActivityViewV41.hideProgress();
                iInvitationCodeActivityViewV41.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(InvitationCodeBean invitationCodeBean) {
                iInvitationCodeActivityViewV41.hideProgress();
                if (invitationCodeBean.isSuccessful()) {
                    // Success hands the view only the response's data payload; a transport error
                    // shows the exception message.
                    iInvitationCodeActivityViewV41.onSendStatus(invitationCodeBean.getData());
                } else {
                    iInvitationCodeActivityViewV41.showLoadFailMsg(invitationCodeBean.getErrMsg());
                }
            }
        });
    }
}
