/*
 * Drives the travel detail screen and also acts as the Rx subscriber for its own request. loadData
 * shows progress and passes this presenter to the model, which delivers results on the main
 * thread. onNext and onError then hide progress and either hand the detail to the view or show a
 * failure message.
 */
package com.evrator.baidaitravel.ui.travelrecommend.presenter.impl;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendDetailInfo;
import com.evrator.baidaitravel.ui.travelrecommend.model.impl.TravelRecommendDetailModelImpl;
import com.evrator.baidaitravel.ui.travelrecommend.presenter.ITravelRecommendDetailPresenter;
import com.evrator.baidaitravel.ui.travelrecommend.view.ITravelRecommendDetailView;

import rx.Subscriber;

public class ITravelRecommendDetailPresenterImpl extends Subscriber<TravelRecommendDetailInfo> implements ITravelRecommendDetailPresenter {
    private Context mContext;
    private ITravelRecommendDetailView iTravelRecommendDetailView;
    private TravelRecommendDetailModelImpl travelRecommendDetailModel;

    public ITravelRecommendDetailPresenterImpl(Context mContext, ITravelRecommendDetailView iTravelRecommendDetailView) {
        this.mContext = mContext;
        this.iTravelRecommendDetailView = iTravelRecommendDetailView;
        this.travelRecommendDetailModel = new TravelRecommendDetailModelImpl();
    }

    @Override
    public void loadData(String travelId, String longitude) {
        // Progress is shown before the request. It is hidden in onError or when a result
        // arrives in onNext.
        iTravelRecommendDetailView.showProgress();
        travelRecommendDetailModel.loadData(mContext, travelId, longitude, this);
    }

    /**
     * Nothing is done on completion, because progress is already hidden in onNext or onError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        iTravelRecommendDetailView.hideProgress();
        // The view receives the throwable's message, which may be null for exceptions built
        // without one.
        iTravelRecommendDetailView.showLoadFailMsg(e.getMessage());
    }

    @Override
    public void onNext(TravelRecommendDetailInfo travelRecoemndDetailInfos) {
        //判断, 如果不为空,那么显示数据
        //如果为空,那么提示请检查网络状态
        if (travelRecoemndDetailInfos != null) {
            iTravelRecommendDetailView.hideProgress();
            iTravelRecommendDetailView.addData(travelRecoemndDetailInfos);
        } else {
            iTravelRecommendDetailView.hideProgress();
            iTravelRecommendDetailView.showLoadFailMsg(mContext.getResources().getString(R.string.the_current_network));
        }

    }
}
