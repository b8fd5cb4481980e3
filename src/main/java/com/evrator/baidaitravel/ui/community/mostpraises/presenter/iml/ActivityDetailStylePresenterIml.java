/*
 * Drives the activity detail screen: it shows a progress indicator, asks its own
 * ActivityDetailStyleModelIml for the detail, and passes the response to
 * ActivityDetailStyleBackView through an RxJava Subscriber. The progress indicator is hidden on
 * both the error and the data path. Only a response with code 200 reaches the view; any other code
 * is dropped after the progress is hidden, and errors are only logged.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActivityDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.iml.ActivityDetailStyleModelIml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.ActivityDetailStylePresenter;
import com.evrator.baidaitravel.ui.community.mostpraises.view.ActivityDetailStyleBackView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class ActivityDetailStylePresenterIml implements ActivityDetailStylePresenter {
    /**
     * Created in the constructor and owned by this presenter; every load goes through it.
     */
    private ActivityDetailStyleModelIml mActivityDetailStyleModelIml;
    private Context context;
    private ActivityDetailStyleBackView mActivityDetailStyleBackView;

    public ActivityDetailStylePresenterIml(Context context, ActivityDetailStyleBackView mActivityDetailStyleBackView) {
        this.context = context;
        this.mActivityDetailStyleBackView = mActivityDetailStyleBackView;
        mActivityDetailStyleModelIml = new ActivityDetailStyleModelIml();
    }

    /**
     * The context argument, not the stored field, is the one handed to the model.
     */
    @Override
    public void LoadActivityDetailStyle(Context context, String topicId, int topicType) {
        // Shown before the request so that the error and data callbacks can each hide it.
        mActivityDetailStyleBackView.showProgress();
        mActivityDetailStyleModelIml.getActivityDetailStyle(context, topicId, topicType, new Subscriber<ActivityDetailBean>() {
            @Override
            public void onError(Throwable e) {
                // Failures are only logged and the progress hidden; the view gets no failure
                // message here.
                LogUtils.LOGE("===ActicityStyleError===", e);
                mActivityDetailStyleBackView.hideProgress();
            }

            @Override
            public void onNext(ActivityDetailBean mActivityDetailBean) {
                mActivityDetailStyleBackView.hideProgress();
                // Only code 200 reaches the view; for example, code 500 hides the progress and
                // nothing else happens.
                if (mActivityDetailBean.getCode() == 200) {
                    mActivityDetailStyleBackView.LoadActivityDetailStyle(mActivityDetailBean.getData());
                }

            }

            @Override
            public void onCompleted() {

            }
        });


    }
}
