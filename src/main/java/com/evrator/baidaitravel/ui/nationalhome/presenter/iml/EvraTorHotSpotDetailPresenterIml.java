/*
 * Loads one hot-spot detail record for a view. The request, keyed by resourceId and resourceName,
 * goes to a model built in the constructor, and an RxJava Subscriber reports back. Progress is
 * shown before the call and hidden on both a reply and an error. Only a bean whose code is 200 has
 * its getData() bound to the view; a reply with another code just hides progress. A stream error
 * prints its trace and shows a failure message with null text.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotDetailBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.EvraTorHotSpotDetailModeIml;
import com.evrator.baidaitravel.ui.nationalhome.presenter.EvraTorHotSpotDetailPresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.IEvraTorHotSpotDetailView;

import rx.Subscriber;

public class EvraTorHotSpotDetailPresenterIml implements EvraTorHotSpotDetailPresenter {
    EvraTorHotSpotDetailModeIml mEvraTorHotSpotDetailModeIml;
    Context mContext;
    IEvraTorHotSpotDetailView mIEvraTorHotSpotDetailView;

    public EvraTorHotSpotDetailPresenterIml(Context context, IEvraTorHotSpotDetailView iEvraTorHotSpotDetailView) {
        mContext = context;
        mIEvraTorHotSpotDetailView = iEvraTorHotSpotDetailView;
        mEvraTorHotSpotDetailModeIml = new EvraTorHotSpotDetailModeIml();
    }

    @Override
    public void loadHotSpotDetail(Context context, int resourceId, String resourceName) {
        // Shown before the request starts so the indicator covers the whole wait; both the onError
        // and onNext callbacks below hide it again.
        mIEvraTorHotSpotDetailView.showProgress();
        mEvraTorHotSpotDetailModeIml.loadHotSpotDetailData(context, resourceId, resourceName, new Subscriber<EvraTorHotSpotDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mIEvraTorHotSpotDetailView.hideProgress();
                mIEvraTorHotSpotDetailView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(EvraTorHotSpotDetailBean mEvraTorHotSpotDetailBean) {
                mIEvraTorHotSpotDetailView.hideProgress();
                // Only the bean's data payload, not the whole bean, is handed to bindSuccessData.
                if (mEvraTorHotSpotDetailBean.getCode() == 200) {
                    mIEvraTorHotSpotDetailView.bindSuccessData(mEvraTorHotSpotDetailBean.getData());
                }
            }
        });
    }
}
