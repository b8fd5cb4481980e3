/*
 * Loads pages of recommended raiders for the raiders list view. It reads the current token, asks
 * the model for page pn of size pageSize, and routes the reply to the view. The first page
 * replaces the view's data and later pages append. A failed response and an onError call both show
 * a load failure with a null message.
 */
package com.evrator.baidaitravel.ui.community.presenter;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendRaidersBean;
import com.evrator.baidaitravel.ui.community.model.ICommunityRecommendRaidersModel;
import com.evrator.baidaitravel.ui.community.model.iml.ICommunityRecommendRaidersModelIml;
import com.evrator.baidaitravel.ui.community.view.ICommunityRecommendRaidersListView;

import rx.Subscriber;

public class CommunityRecommendRaidersPresenter {
    private ICommunityRecommendRaidersListView view;
    private ICommunityRecommendRaidersModel model;

    public CommunityRecommendRaidersPresenter(ICommunityRecommendRaidersListView view) {
        this.view = view;
        this.model = new ICommunityRecommendRaidersModelIml();
    }


    public void getRaidersList(final int pn, int pageSize) {
        String token = EvraTorApp.mContext.getToken();
        model.getRaidersList(token, pn, pageSize,
                new Subscriber<CommunityRecommendRaidersBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error itself is discarded, and the view receives a null failure
                        // message.
                        view.showLoadFailMsg(null);
                    }

                    @Override
                    public void onNext(CommunityRecommendRaidersBean response) {

                        if (response.isSuccessful()) {
                            // For example, pn 1 or below calls setRaidersData, while pn 3 calls
                            // addRaidersData with only that page's items.
                            if (pn <= 1) {
                                view.setRaidersData(response.getData().getList());
                            } else {
                                view.addRaidersData(response.getData().getList());
                            }
                        } else {
                            // A failed response is handled the same on every page, with no
                            // separate toast for later pages.
                            view.showLoadFailMsg(null);
                        }
                    }

                }
        );
    }
}
