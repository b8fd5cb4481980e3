/*
 * Loads the hot-activity title data for the national home screen through a model built in the
 * constructor. Progress is shown first. The RxJava Subscriber hides it again on a reply or an
 * error. A reply's bean is passed whole to bindHotActivityTitleSuccessData with no code check. An
 * error is logged through LogUtils, printed, and turned into a failure message with null text. The
 * model call receives the context stored at construction rather than the method's own context
 * argument.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationHomeHotTitleModelIml;
import com.evrator.baidaitravel.ui.nationalhome.presenter.NationHomeHomeActivityTitlePresent;
import com.evrator.baidaitravel.ui.nationalhome.view.INationHomeHotTitleVIew;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class NationHomeHotActivityTitlePresenterIml implements NationHomeHomeActivityTitlePresent {
    private Context mContext;
    private INationHomeHotTitleVIew mINationHomeHotTitleVIew;
    private NationHomeHotTitleModelIml mNationHomeHotTitleModelIml;

    public NationHomeHotActivityTitlePresenterIml(Context mContext, INationHomeHotTitleVIew mINationHomeHotTitleVIew) {
        this.mContext = mContext;
        this.mINationHomeHotTitleVIew = mINationHomeHotTitleVIew;
        mNationHomeHotTitleModelIml = new NationHomeHotTitleModelIml();
    }

    @Override
    public void loadHotActivityTitleP(Context context) {
        mINationHomeHotTitleVIew.showProgress();
        // Passing mContext means the context parameter of loadHotActivityTitleP is not used.
        mNationHomeHotTitleModelIml.loadHotActivityTitleDataModel(mContext, new Subscriber<NationalHomeItemBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                mINationHomeHotTitleVIew.hideProgress();
                mINationHomeHotTitleVIew.showLoadFailMsg(null);
            }

            @Override
            public void onNext(NationalHomeItemBean evraTorHotActivitRootBean) {
                // Progress is hidden before binding, so the view is never left showing the
                // indicator once a bean arrives.
                mINationHomeHotTitleVIew.hideProgress();
                mINationHomeHotTitleVIew.bindHotActivityTitleSuccessData(evraTorHotActivitRootBean);
            }
        });
    }
}
