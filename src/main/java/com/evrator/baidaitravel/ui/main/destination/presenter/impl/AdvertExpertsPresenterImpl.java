/*
 * Loads recommended experts for a city and shows them in an IRecommendMasterView. The presenter is
 * itself the Rx observer handed to AdvertExpertsModel. getAdvertExperts shows progress, and both
 * onNext and onError hide it before showing data or a failure message.
 */
package com.evrator.baidaitravel.ui.main.destination.presenter.impl;

import com.evrator.baidaitravel.ui.main.destination.bean.AdvertExpertsBean;
import com.evrator.baidaitravel.ui.main.destination.model.impl.AdvertExpertsModel;
import com.evrator.baidaitravel.ui.main.destination.view.IRecommendMasterView;

import java.util.ArrayList;

import rx.Observer;

/**
 * 推荐达人
 */

public class AdvertExpertsPresenterImpl implements Observer<AdvertExpertsBean> {

    private AdvertExpertsModel advertExpertsModel = new AdvertExpertsModel();
    private IRecommendMasterView masterView;

    public AdvertExpertsPresenterImpl(IRecommendMasterView masterView) {
        this.masterView = masterView;
    }

    public void getAdvertExperts(int cityId){
        masterView.showProgress();
        advertExpertsModel.getExperts(this,cityId);
    }

    @Override
    public void onError(Throwable e) {
        masterView.hideProgress();
        masterView.showLoadFailMsg("");
    }

    @Override
    public void onNext(AdvertExpertsBean advertExpertsBean) {
        masterView.hideProgress();
        // Only a bean flagged successful reaches addData. Its data is cast to a raw ArrayList to
        // fit the view's list parameter.
        if (advertExpertsBean.isSuccessful())
            masterView.addData((ArrayList) advertExpertsBean.getData());
        else
            masterView.showLoadFailMsg("");
    }

    @Override
    public void onCompleted() {

    }

}
