/*
 * Loads the order-form data for an activity and hands it to an ActivityFillOrederView. The method
 * shows progress, builds an RxJava Subscriber, and passes it with the id arguments to
 * ActivityFillOrderModelImp. The subscriber hides progress on both success and error.
 */
package com.evrator.baidaitravel.ui.activity.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.activity.bean.ActivityFillOrderBean;
import com.evrator.baidaitravel.ui.activity.model.iml.ActivityFillOrderModelImp;
import com.evrator.baidaitravel.ui.activity.presenter.ActivityFillOrderPresenter;
import com.evrator.baidaitravel.ui.activity.view.ActivityFillOrederView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

/**
 * @describe 下单数据逻辑层
 */

public class ActivityFinllOrderPresenterIml implements ActivityFillOrderPresenter {
    private Context context;
    private ActivityFillOrderModelImp mActivityFillOrderModelImp;
    private ActivityFillOrederView mActivityFillOrederView;

    public ActivityFinllOrderPresenterIml(Context context, ActivityFillOrederView activityFillOrederView) {
        this.context = context;
        this.mActivityFillOrederView = activityFillOrederView;
        mActivityFillOrderModelImp = new ActivityFillOrderModelImp();
    }

    @Override
    public void loadFinllOrderData(Context context, int cityId, String activityId) {
        mActivityFillOrederView.showProgress();
        Subscriber<ActivityFillOrderBean> subscriber = new Subscriber<ActivityFillOrderBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("===Error===", e);
                mActivityFillOrederView.hideProgress();
                mActivityFillOrederView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(ActivityFillOrderBean activityFillOrderBean) {
                mActivityFillOrederView.hideProgress();
                // Only code 200 delivers data to the view. Any other code just leaves the progress
                // hidden, with no message and no failure state shown.
                if (activityFillOrderBean.getCode() == 200) {
                    mActivityFillOrederView.doSucessActiviyFillOrderBean(activityFillOrderBean.getData());
                }
            }
        };
        mActivityFillOrderModelImp.getFillOrder(context, cityId, activityId, subscriber);
    }
}
