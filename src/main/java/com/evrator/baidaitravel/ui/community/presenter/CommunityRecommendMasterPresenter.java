/*
 * Loads pages of recommended masters for the master list view. It reads the current token, asks
 * the model for page pn of size pageSize, and routes the reply to the view. The first page
 * replaces the view's data and later pages append. A failed response and an onError call both show
 * a load failure with a null message.
 */
package com.evrator.baidaitravel.ui.community.presenter;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendMasterBean;
import com.evrator.baidaitravel.ui.community.model.ICommunityRecommendMasterModel;
import com.evrator.baidaitravel.ui.community.model.iml.ICommunityRecommendMasterModelIml;
import com.evrator.baidaitravel.ui.community.view.ICommunityRecommendMasterListView;

import rx.Subscriber;

public class CommunityRecommendMasterPresenter {
    private ICommunityRecommendMasterListView view;
    private ICommunityRecommendMasterModel model;

    public CommunityRecommendMasterPresenter(ICommunityRecommendMasterListView view) {
        this.view = view;
        this.model = new ICommunityRecommendMasterModelIml();
    }


    public void getMasterList(final int pn, int pageSize) {
        String token = EvraTorApp.mContext.getToken();
        model.getMasterList(token, pn, pageSize,
                new Subscriber<CommunityRecommendMasterBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is not passed on, so the view gets a null message.
                        view.showLoadFailMsg(null);
                    }

                    @Override
                    public void onNext(CommunityRecommendMasterBean response) {

                        if (response.isSuccessful()) {
                            // For example, pn 1 or below calls setMasterData, while pn 2 replaces
                            // nothing and calls addMasterData with that page's list.
                            if (pn <= 1) {
                                view.setMasterData(response.getData().getList());
                            } else {
                                view.addMasterData(response.getData().getList());
                            }
                        } else {
                            // A failed response is treated the same on every page, with no
                            // separate toast for later pages.
                            view.showLoadFailMsg(null);
                        }
                    }

                }
        );
    }
}
