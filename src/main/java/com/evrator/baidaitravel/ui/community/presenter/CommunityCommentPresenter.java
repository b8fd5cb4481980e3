/*
 * Fetches one page of comments through the model and routes the reply to the view. A first page
 * replaces the view's list and later pages append to it. Both a failed response and an onError
 * call report a load failure to the view with a null message.
 */
package com.evrator.baidaitravel.ui.community.presenter;

import com.evrator.baidaitravel.ui.community.bean.CommentInfoBean;
import com.evrator.baidaitravel.ui.community.model.ICommunityCommentModel;
import com.evrator.baidaitravel.ui.community.model.iml.ICommunityCommentModelIml;
import com.evrator.baidaitravel.ui.community.view.ICommunityCommentView;

import rx.Subscriber;

public class CommunityCommentPresenter {
    private ICommunityCommentView view;
    private ICommunityCommentModel model;

    public CommunityCommentPresenter(ICommunityCommentView view){
        this.view = view;
        this.model =new ICommunityCommentModelIml();
    }
    public void getCommentList(int id,int type,
                               final int pn, int pageSize){
        model.getCommentList(id, type, pn, pageSize, new Subscriber<CommentInfoBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The throwable is dropped, so the view only learns that loading failed.
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(CommentInfoBean response) {
                if (response.isSuccessful()) {
                    // A pn of 1 or less counts as the first page. For example, pn=1 calls
                    // getCommentList and pn=2 calls addCommentList. pn is final so that the
                    // anonymous subscriber can read it.
                    if(pn<=1) {
                        view.getCommentList(response.getData().getList());
                    }else{
                      view.addCommentList(response.getData().getList());
                    }
                } else {
                    view.showLoadFailMsg( null);
                }
            }
        });
    }


}
