/*
 * Drives the paged travel recommendation list. loadData shows progress and asks the model for one
 * page, and a single Observer field receives every page. Results with data go to the view's
 * addData; a null data list or an error hides progress and shows a failure message.
 */
package com.evrator.baidaitravel.ui.travelrecommend.presenter.impl;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendListBean;
import com.evrator.baidaitravel.ui.travelrecommend.model.impl.TravelRecommendModelImpl;
import com.evrator.baidaitravel.ui.travelrecommend.presenter.ITravelRecommendContract;

import java.util.ArrayList;

import rx.Observer;

public class TravelRecommendPresenterImpl implements ITravelRecommendContract.Presenter {


    /**
     * This field is initialised before mContext and the view are assigned, which works because its
     * callbacks read them only later, after the constructor has run.
     */
    Observer<TravelRecommendListBean> observer = new Observer<TravelRecommendListBean>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            travelRecommendView.hideProgress();
            travelRecommendView.showLoadFailMsg(e.getMessage());
        }

        @Override
        public void onNext(TravelRecommendListBean travelRecommendListBean) {
            if (travelRecommendListBean.getData() != null) {
                travelRecommendView.hideProgress();
                // The raw cast requires getData to return an ArrayList instance; an empty list
                // still counts as data and reaches addData.
                travelRecommendView.addData((ArrayList)travelRecommendListBean.getData());
            } else {
                travelRecommendView.hideProgress();
                travelRecommendView.showLoadFailMsg(mContext.getResources().getString(R.string.the_current_network));
            }
        }
    };
    private Context mContext;
    private ITravelRecommendContract.View travelRecommendView;
    private TravelRecommendModelImpl travelRecommendModelImpl;

    public TravelRecommendPresenterImpl(Context mContext, ITravelRecommendContract.View<TravelRecommendListBean> travelRecommendView) {
        this.mContext = mContext;
        this.travelRecommendView = travelRecommendView;
        this.travelRecommendModelImpl = new TravelRecommendModelImpl();
    }

    @Override
    public void loadData(int cityId, String filterDay, int pageNumber) {
        // Progress is hidden again in onError or when a page arrives.
        travelRecommendView.showProgress();
        travelRecommendModelImpl.loadData(mContext, cityId, filterDay, pageNumber,observer);
    }
}
