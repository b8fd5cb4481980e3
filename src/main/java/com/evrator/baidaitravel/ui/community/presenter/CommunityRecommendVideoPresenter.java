/*
 * Loads pages of recommended videos for the video list view. It reads the current token, asks the
 * model for page pn of size pageSize, and passes the reply to the view. The first page replaces
 * the view's data and later pages append. A failed response and an onError call both show a load
 * failure with a null message.
 */
package com.evrator.baidaitravel.ui.community.presenter;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendVideoBean;
import com.evrator.baidaitravel.ui.community.model.ICommunityRecommendVideoModel;
import com.evrator.baidaitravel.ui.community.model.iml.ICommunityRecommendVideoModelIml;
import com.evrator.baidaitravel.ui.community.view.ICommunityRecommendVideoListView;

import rx.Subscriber;

public class CommunityRecommendVideoPresenter {
    private ICommunityRecommendVideoListView view;
    private ICommunityRecommendVideoModel model;

    public CommunityRecommendVideoPresenter(ICommunityRecommendVideoListView view) {
        this.view = view;
        this.model = new ICommunityRecommendVideoModelIml();
    }


    public void getVideoList(final int pn, int pageSize) {
        String token = EvraTorApp.mContext.getToken();
        model.getVideoList(token, pn, pageSize,
                new Subscriber<CommunityRecommendVideoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is dropped, and the view receives a null failure message.
                        view.showLoadFailMsg(null);
                    }

                    @Override
                    public void onNext(CommunityRecommendVideoBean response) {

                        if (response.isSuccessful()) {
                            // For example, pn 1 or below calls setVideoData, while pn 2 calls
                            // addVideoData with only that page's items.
                            if (pn <= 1) {
                                view.setVideoData(response.getData().getList());
                            } else {
                                view.addVideoData(response.getData().getList());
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
