/*
 * Loads the community tab's content through a single list model for a single view: topic, raiders,
 * video and activity lists, plus a recommended header block. Each call reads the current token
 * from the application context and hands the model a subscriber, which routes the reply back to
 * the view. Paged calls treat a page number of 1 or less as a fresh list and any higher number as
 * items to append. When the topic, raiders or activity lists get a failed response on a later
 * page, the presenter only toasts the server message, so items already shown stay on screen.
 */
package com.evrator.baidaitravel.ui.community.presenter;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.community.bean.CommunityActivitysBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRaidersBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityVideoBean;
import com.evrator.baidaitravel.ui.community.model.ICommunityListModel;
import com.evrator.baidaitravel.ui.community.model.iml.ICommunityListModelIml;
import com.evrator.baidaitravel.ui.community.view.ICommunityListView;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class CommunityPresenter {
    /**
     * These package-private fields are set in the constructor. The view receives every result, and
     * the model is the ICommunityListModelIml instance created there.
     */
    ICommunityListView view;
    ICommunityListModel model;

    public CommunityPresenter(ICommunityListView view) {
        this.view = view;
        this.model = new ICommunityListModelIml();
    }

    /**
     * pageNo is final because the subscriber reads it when the reply arrives.
     */
    public void getCommunityTopicList(int communityType, String communityName, String sortType, final int pageNo, int pageSize) {

        String token = EvraTorApp.mContext.getToken();
        // This call sends the page number and page size as strings built by concatenation, for
        // example "2" and "20". The other list calls pass them as ints.
        model.getCommunityTopicList(communityType, token, communityName, sortType, pageNo + "", pageSize + "",
                new Subscriber<CommunityContentBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that reach onError show the view's load failure with a null
                        // message, whatever the page number.
                        view.showLoadFailMsg(null);

                    }

                    @Override
                    public void onNext(CommunityContentBean response) {

                        if (response.isSuccessful()) {
                            // For example, pageNo 1 calls setNewListData, while pageNo 3 calls
                            // addNewListData with only that page's items.
                            if (pageNo <= 1) {
                                view.setNewListData(response.getData().getList());
                            } else {
                                view.addNewListData(response.getData().getList());
                            }
                        } else {
                            // On the first page a failed response puts the view into its
                            // load-failure state with a null message. On later pages it only
                            // toasts response.getMsg().
                            if (pageNo <= 1) {
                                view.showLoadFailMsg(null);
                            } else {
                                ToastUtil.showNormalShortToast(response.getMsg());
                            }
                        }
                    }

                }
        );
    }

    /**
     * sortType is an int here, unlike the String sort type used by the topic list.
     */
    public void getCommunityRaidersList(int sortType, final int pn, int pageSize) {

        String token = EvraTorApp.mContext.getToken();
        model.getCommunityRaidersList(token, sortType, pn, pageSize,
                new Subscriber<CommunityRaidersBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoadFailMsg(null);

                    }

                    @Override
                    public void onNext(CommunityRaidersBean response) {

                        if (response.isSuccessful()) {
                            // pn 1 or below replaces the list through setRaiderListData, and
                            // higher pages append through addRaiderListData.
                            if (pn <= 1) {
                                view.setRaiderListData(response.getData().getList());
                            } else {
                                view.addRaiderListData(response.getData().getList());
                            }
                        } else {
                            // This uses the same split as the topic list: a full load failure on
                            // the first page, and only a toast of the server message on later
                            // pages.
                            if (pn <= 1) {
                                view.showLoadFailMsg(null);
                            } else {
                                ToastUtil.showNormalShortToast(response.getMsg());
                            }

                        }
                    }

                }
        );
    }

    /**
     * The video list takes no sort argument, only a page number and size.
     */
    public void getCommunityVideoList(final int pn, int pageSize) {

        String token = EvraTorApp.mContext.getToken();
        model.getCommunityVideoList(token, pn, pageSize,
                new Subscriber<CommunityVideoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoadFailMsg(null);
                    }

                    @Override
                    public void onNext(CommunityVideoBean response) {

                        if (response.isSuccessful()) {
                            if (pn <= 1) {
                                view.setVideoListData(response.getData().getList());
                            } else {
                                view.addVideoListData(response.getData().getList());
                            }
                        } else {
                            // Unlike the other paged calls, a failed response passes the server
                            // message into showLoadFailMsg on every page, including later ones.
                            view.showLoadFailMsg(response.getMsg());
                        }
                    }

                }
        );
    }


    /**
     * The activity list follows the topic and raiders pattern, filling the list through
     * setActivitysListData or addActivitysListData.
     */
    public void getCommunityActivitysList(final int pn, int pageSize) {

        String token = EvraTorApp.mContext.getToken();
        model.getCommunityActivityList(token, pn, pageSize,
                new Subscriber<CommunityActivitysBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoadFailMsg(null);

                    }

                    @Override
                    public void onNext(CommunityActivitysBean response) {

                        if (response.isSuccessful()) {
                            if (pn <= 1) {
                                view.setActivitysListData(response.getData().getList());
                            } else {
                                view.addActivitysListData(response.getData().getList());
                            }
                        } else {
                            // A failure on page 1 or below shows the load-failure state, while a
                            // failure on a later page only raises a toast.
                            if (pn <= 1) {
                                view.showLoadFailMsg(null);
                            } else {
                                ToastUtil.showNormalShortToast(response.getMsg());
                            }

                        }
                    }

                }
        );
    }


    /**
     * The header content is not paged, so each call requests it in full with just the token.
     */
    public void loadHeaderContent() {
        String token = EvraTorApp.mContext.getToken();
        model.getHeaderContent(token, new Subscriber<CommunityRecommendBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(CommunityRecommendBean communityRecommendBean) {
                if (communityRecommendBean.isSuccessful()) {

                    // On success the whole data object goes to the view, not a list.
                    view.getHeaderContent(communityRecommendBean.getData());
                } else {
                    // A failed header response triggers both the view's load-failure state and a
                    // toast with the server message.
                    view.showLoadFailMsg(null);
                    ToastUtil.showNormalShortToast(communityRecommendBean.getMsg());
                }
            }
        });
    }
}
