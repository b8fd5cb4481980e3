/*
 * Fetches a single shared topic's detail for the share-detail view. It has separate model requests
 * for share, video and audio topics, each identified by a topic id. All three calls send the
 * current token and deliver a successful reply to the same view method, getShareDetail. A failed
 * response only raises a toast with the server message. An error signalled through onError shows
 * the view's load failure with a null message.
 */
package com.evrator.baidaitravel.ui.community.presenter;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.community.bean.CommunityShareDetailBean;
import com.evrator.baidaitravel.ui.community.model.ICommunityShareDetailModel;
import com.evrator.baidaitravel.ui.community.model.iml.ICommunityShareDetailModelIml;
import com.evrator.baidaitravel.ui.community.view.ICommunityShareDetailView;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class CommunityShareDetailPresenter {

    private ICommunityShareDetailView view;
    private ICommunityShareDetailModel model;
    public CommunityShareDetailPresenter(ICommunityShareDetailView view){
        this.view = view;
        this.model =new ICommunityShareDetailModelIml();
    }

    /**
     * This is the plain share detail request, which goes through model.getShareDetail.
     */
    public void getShareDetail(int topicId){
        String token = EvraTorApp.mContext.getToken();
        model.getShareDetail(token, topicId, new Subscriber<CommunityShareDetailBean>() {
            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(CommunityShareDetailBean communityDetailBean) {
                // The view is updated only when isSuccessful() is true. Otherwise it is left
                // unchanged.
                if(communityDetailBean.isSuccessful()){
                    view.getShareDetail(communityDetailBean.getData());
                }else{
                    // A rejected request reaches the user only as a toast, and the view's
                    // load-failure state is not triggered.
                    ToastUtil.showNormalShortToast(communityDetailBean.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }
    /**
     * This uses model.getVideoDetail but hands the result to view.getShareDetail, the same view
     * method the share request uses.
     */
    public void getVideoDetail(int topicId){
        String token = EvraTorApp.mContext.getToken();
        model.getVideoDetail(token, topicId, new Subscriber<CommunityShareDetailBean>() {
            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(CommunityShareDetailBean communityDetailBean) {
                if(communityDetailBean.isSuccessful()){
                    // Video detail data arrives in the same CommunityShareDetailBean type, so the
                    // view handles it exactly like a share detail.
                    view.getShareDetail(communityDetailBean.getData());
                }else{
                    ToastUtil.showNormalShortToast(communityDetailBean.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * This uses model.getAudioDetail, and its successful data also goes to view.getShareDetail.
     */
    public void getAudioDetail(int topicId){
        String token = EvraTorApp.mContext.getToken();
        model.getAudioDetail(token, topicId, new Subscriber<CommunityShareDetailBean>() {
            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(CommunityShareDetailBean communityDetailBean) {
                if(communityDetailBean.isSuccessful()){
                    view.getShareDetail(communityDetailBean.getData());
                }else{
                    // As with the other two detail calls, a rejected response only shows the
                    // server message as a toast.
                    ToastUtil.showNormalShortToast(communityDetailBean.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }
}
