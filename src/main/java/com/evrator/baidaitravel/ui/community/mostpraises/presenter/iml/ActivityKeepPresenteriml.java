/*
 * Sends a keep request for an article through its own ActivityKeepModeliml and reports the outcome
 * to ActivityKeepBackView and through toasts. No progress indicator is shown before the request,
 * yet the error path still calls hideProgress and showLoadFailMsg(null). A response with code 200
 * produces a toast with fixed text and hands the data to the view; any other code toasts the
 * server message instead.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.AcitivityKeepBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.iml.ActivityKeepModeliml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.ActivityKeepPresenter;
import com.evrator.baidaitravel.ui.community.mostpraises.view.ActivityKeepBackView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class ActivityKeepPresenteriml implements ActivityKeepPresenter {
    private ActivityKeepModeliml mActivityKeepModeliml;
    private Context context;
    private ActivityKeepBackView mActivityKeepBackView;

    public ActivityKeepPresenteriml(Context context, ActivityKeepBackView mActivityKeepBackView) {
        this.context = context;
        this.mActivityKeepBackView = mActivityKeepBackView;
        mActivityKeepModeliml = new ActivityKeepModeliml();
    }

    /**
     * The caller's context, not the stored field, is used for the request and for every toast.
     */
    @Override
    public void loadKeep(Context contetxt, String articleId, int articleType, int status) {
        mActivityKeepModeliml.getKeep(contetxt, articleId, articleType, status, new Subscriber<AcitivityKeepBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("===keepUserError===", e);
                mActivityKeepBackView.hideProgress();
                // Passes null rather than any text taken from the exception, which only reaches
                // the log.
                mActivityKeepBackView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(AcitivityKeepBean mAcitivityKeepBean) {
                // Code 200 is the only success case; for example, code 401 toasts getMsg and the
                // view is not called.
                if (mAcitivityKeepBean.getCode() == 200) {
                    // The toast comes before the view callback and uses fixed text rather than the
                    // server message.
                    ToastUtil.showNormalLongToast(contetxt, "收藏成功");
                    mActivityKeepBackView.LoadKeep(mAcitivityKeepBean.getData());
                } else {
                    ToastUtil.showNormalLongToast(contetxt, mAcitivityKeepBean.getMsg());
                }

            }

            @Override
            public void onCompleted() {

            }
        });

    }
}
