/*
 * Sends a comment through SendCommentModel and routes the server's verdict to ISendCommentView. A
 * bean marked successful passes its data to view.sendComment. An unsuccessful one shows its own
 * message as a short toast instead of reaching the view.
 */
package com.evrator.baidaitravel.ui.community.presenter;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.community.bean.SendCommentInfoBean;
import com.evrator.baidaitravel.ui.community.model.SendCommentModel;
import com.evrator.baidaitravel.ui.community.model.iml.SendCommentModelIml;
import com.evrator.baidaitravel.ui.community.view.ISendCommentView;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

/**
 * Posts a comment for the current user. The token is read from EvraTorApp.mContext, so callers
 * never pass one.
 */
public class SendCommentPresenter {
    private ISendCommentView view;
    private SendCommentModel model;

    public SendCommentPresenter(ISendCommentView view) {
        this.view = view;
        model = new SendCommentModelIml();
    }

    /**
     *
     * @param operateFlag 目的action
     * @param operateId   目的id
     * @param sensitive   是否含有敏感词
     * @param comment     评论内容
     */
    public void sendComment(String operateFlag, int operateId, int sensitive, String comment) {
        view.showProgress();
        // The token is read at call time, so one refreshed after the presenter was built is still
        // used. EvraTorApp.mContext must be set before this runs.
        String token = EvraTorApp.mContext.getToken();
        model.sendComment(token, operateFlag, operateId, sensitive, comment, new Subscriber<SendCommentInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport or parse failure reaches the view as showLoadFailMsg(null). This is
                // separate from the server-reported rejection handled in onNext.
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(SendCommentInfoBean sendCommentInfoBean) {
                view.hideProgress();
                // Both outcomes arrive through onNext. isSuccessful is what separates a rejected
                // comment from a posted one.
                if (sendCommentInfoBean.isSuccessful()) {
                    view.sendComment(sendCommentInfoBean.getData());
                } else {
                    ToastUtil.showNormalShortToast(sendCommentInfoBean.getMsg());
                }
            }
        });
    }
}
