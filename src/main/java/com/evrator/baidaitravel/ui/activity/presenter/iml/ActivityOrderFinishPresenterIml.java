/*
 * Loads the data for the order-completion screen and hands it to an ActivityOrderFinishView. The
 * method shows progress, builds an RxJava Subscriber, and passes it with the id and pay token to
 * ActivityOrderFinishModelImp. The subscriber hides progress on both success and error.
 */
package com.evrator.baidaitravel.ui.activity.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.activity.bean.ActivityOrderFinishBean;
import com.evrator.baidaitravel.ui.activity.model.iml.ActivityOrderFinishModelImp;
import com.evrator.baidaitravel.ui.activity.presenter.ActivityOrderFinishPresenter;
import com.evrator.baidaitravel.ui.activity.view.ActivityOrderFinishView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

/**
 * @describe 下单逻辑数据层
 */

public class ActivityOrderFinishPresenterIml implements ActivityOrderFinishPresenter {
    private Context context;
    private ActivityOrderFinishModelImp mActivityOrderFinishModelImp;
    private ActivityOrderFinishView mActivityOrderFinishView;

    public ActivityOrderFinishPresenterIml(Context context, ActivityOrderFinishView activityOrderFinishView) {
        this.context = context;
        this.mActivityOrderFinishView = activityOrderFinishView;
        mActivityOrderFinishModelImp = new ActivityOrderFinishModelImp();
    }

    @Override
    public void loadOrderFinishData(Context context, int Id, String payToken) {
        mActivityOrderFinishView.showProgress();
        Subscriber<ActivityOrderFinishBean> subscriber = new Subscriber<ActivityOrderFinishBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("===Error===", e);
                mActivityOrderFinishView.hideProgress();
                mActivityOrderFinishView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(ActivityOrderFinishBean activityOrderFinishBean) {
                mActivityOrderFinishView.hideProgress();
                // Only code 200 delivers data to the view. Any other code just hides progress,
                // leaving the screen without data and without a failure message.
                if (activityOrderFinishBean.getCode() == 200) {
                    mActivityOrderFinishView.doSucessActiviyOrderFinishBean(activityOrderFinishBean.getData());
                }
            }
        };
        mActivityOrderFinishModelImp.getOrderFinish(context, Id, payToken, subscriber);
    }
}
