/*
 * Drives the comment-reminder screen. It reads the app's token, then asks the model either for a
 * page of reminders or to clear them, and turns each asynchronous reply into view calls. Paged
 * loads replace the list on the first page and append on later pages. Clearing shows progress
 * while the request runs and clears the view's list only when the server reports success.
 */
package com.evrator.baidaitravel.ui.community.presenter;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.community.bean.CommentRemindBean;
import com.evrator.baidaitravel.ui.community.bean.CommentRemindClearBean;
import com.evrator.baidaitravel.ui.community.model.ICommentRemindModel;
import com.evrator.baidaitravel.ui.community.model.iml.ICommentRemindModelIml;
import com.evrator.baidaitravel.ui.community.view.ICommentRemindView;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class CommunityCommentRemindPresenter {
    private ICommentRemindView view;
    private ICommentRemindModel model;

    public CommunityCommentRemindPresenter(ICommentRemindView view) {
        this.view = view;
        this.model = new ICommentRemindModelIml();
    }

    /**
     * pageNo is final because the subscriber reads it later to choose between replacing and
     * appending.
     */
    public void getCommentRemindList(final int pageNo, int pageSize) {
        String token = EvraTorApp.mContext.getToken();
        model.getCommentRemindList(token, pageNo, pageSize,
                new Subscriber<CommentRemindBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoadFailMsg(null);
                    }

                    @Override
                    public void onNext(CommentRemindBean response) {
                        if (response.isSuccessful()) {
                            // For example, pageNo 1 or below calls getCommentRemindList, while
                            // pageNo 2 calls addCommentRemindList with only that page's items.
                            if (pageNo <= 1) {
                                view.getCommentRemindList(response.getData().getList());
                            } else {
                                view.addCommentRemindList(response.getData().getList());
                            }
                        } else {
                            view.showLoadFailMsg(null);
                        }
                    }
                }
        );
    }

    public void clearCommentRemindList() {
        // Progress is shown before the request and hidden again in both onError and onNext.
        view.showProgress();
        String token = EvraTorApp.mContext.getToken();
        model.clearCommentRemindList(token, new Subscriber<CommentRemindClearBean>() {
            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(CommentRemindClearBean communityDetailBean) {
                view.hideProgress();
                if (communityDetailBean.isSuccessful()) {
                    // The view's list is cleared only after the server confirms the clear
                    // succeeded.
                    view.clearCommentRemindList();
                } else {
                    // A rejected clear leaves the list unchanged and shows the server's message as
                    // a toast rather than through the view.
                    ToastUtil.showNormalShortToast(communityDetailBean.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
