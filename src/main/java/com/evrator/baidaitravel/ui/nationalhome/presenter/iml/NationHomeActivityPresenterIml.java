/*
 * Fetches hot-activity data for one page and passes it to the view. The model is built in the
 * constructor, and the request sends it the context stored at construction together with
 * currentPage. Progress is shown before the call. A reply hides progress and passes the whole bean
 * to bindSuccessData without checking any code. An error is logged, printed, hides progress and
 * shows a failure message with null text.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationHomeHotActivityModelIml;
import com.evrator.baidaitravel.ui.nationalhome.presenter.NationHomeHotActivityPresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.IEvraTorHotActivityView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class NationHomeActivityPresenterIml implements NationHomeHotActivityPresenter {
    private Context mContext;
    private IEvraTorHotActivityView mIEvraTorHotActivityView;
    private NationHomeHotActivityModelIml mNationHomeHotActivityModelIml;

    public NationHomeActivityPresenterIml(Context mContext, IEvraTorHotActivityView mIEvraTorHotActivityView) {
        this.mContext = mContext;
        this.mIEvraTorHotActivityView = mIEvraTorHotActivityView;
        mNationHomeHotActivityModelIml = new NationHomeHotActivityModelIml();
    }

    @Override
    public void loadHotActivityP(Context context, int currentPage) {
        mIEvraTorHotActivityView.showProgress();
        // Because mContext is passed here, the context argument of this method has no effect on
        // the request.
        mNationHomeHotActivityModelIml.loadHotActivityDataModel(mContext, currentPage, new Subscriber<NationalHomeItemBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                mIEvraTorHotActivityView.hideProgress();
                mIEvraTorHotActivityView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(NationalHomeItemBean evraTorHotActivitRootBean) {
                // No getCode check is made here, so every emitted bean is handed to the view.
                mIEvraTorHotActivityView.hideProgress();
                mIEvraTorHotActivityView.bindSuccessData(evraTorHotActivitRootBean);
            }
        });
    }
}
