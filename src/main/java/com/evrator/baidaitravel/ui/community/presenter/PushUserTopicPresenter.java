/*
 * Presenter that loads two paged topic lists through PushUserTopicModel and hands the results to
 * IPushUserTopicListView. Each load shows progress first, and its subscriber hides progress on
 * both success and error. A page number of 1 or below replaces the view's list and any higher page
 * appends to it, so a refresh passes 1 and scrolling counts upward from there.
 */
package com.evrator.baidaitravel.ui.community.presenter;

import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;
import com.evrator.baidaitravel.ui.community.model.PushUserTopicModel;
import com.evrator.baidaitravel.ui.community.model.iml.IPushUserTopicModelIml;
import com.evrator.baidaitravel.ui.community.view.IPushUserTopicListView;

import rx.Subscriber;

public class PushUserTopicPresenter {
    IPushUserTopicListView view;
    PushUserTopicModel model;

    public PushUserTopicPresenter(IPushUserTopicListView view) {
        this.view = view;
        model = new IPushUserTopicModelIml();
    }
    /**
     * pageNumber is final so the anonymous subscriber can still read it when the response arrives.
     * For example, page 1 calls setMineAndHotData and page 2 calls addMineAndHotData with the same
     * bean's data.
     */
    public void loadMineAndHotData(String token, final int pageNumber) {
        view.showProgress();
        model.onLoadUserTopicAndHotTopic(token, pageNumber, new Subscriber<UserToppicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                // No text is passed, so the view chooses what failure message to show. getTalkList
                // reports errors the same way.
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(UserToppicBean userToppicBean) {
                view.hideProgress();
                if (pageNumber <= 1) {
                    view.setMineAndHotData(userToppicBean.getData());
                } else {
                    view.addMineAndHotData(userToppicBean.getData());

                }

            }
        });
    }

    /**
     * 话题广场列表get
     *
     * @param token
     * @param pageNumber
     */
    public void getTalkList(String token, final int pageNumber) {
        view.showProgress();
        model.getTalkList(token, pageNumber, new Subscriber<UserToppicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(UserToppicBean userToppicBean) {
                view.hideProgress();
                // The same page rule as loadMineAndHotData applies: 0 or 1 replaces the talk list,
                // and anything higher appends to it.
                if (pageNumber <= 1) {
                    view.setTalkListData(userToppicBean.getData());
                } else {
                    view.addTalkListData(userToppicBean.getData());
                }
            }
        });

    }


}
