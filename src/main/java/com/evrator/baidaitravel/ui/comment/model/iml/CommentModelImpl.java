/*
 * Turns each comment operation into a CommentAPI call, built per call by RestAdapterUtils against
 * BASE_URL, and hands the result to the caller's Subscriber. Every request runs on the io
 * scheduler and is delivered on the Android main thread. The reply operation chains two requests:
 * it posts the reply, passes that response to a callback, then fetches the comment detail for the
 * subscriber.
 */
package com.evrator.baidaitravel.ui.comment.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.comment.api.CommentAPI;
import com.evrator.baidaitravel.ui.comment.bean.CommentBean;
import com.evrator.baidaitravel.ui.comment.bean.CommentDetailBean;
import com.evrator.baidaitravel.ui.comment.model.ICommentModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * BASE_URL is reached unqualified through the IApiConfig interface.
 */
public class CommentModelImpl  implements ICommentModel,IApiConfig {


    @Override
    public void loadCommentListData(Context context, String token, int journalId, int pn, int pageSize,Subscriber<CommentBean> subscriber) {
        // Nothing is returned; the caller cancels the request by unsubscribing the Subscriber it
        // passed in.
        RestAdapterUtils.getRestAPI(BASE_URL, CommentAPI.class,context).loadCommentListFromHttp(token,journalId,pn,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void uploadCommentReply(final Context context,final String token,final int journalId,final int commentId,String replyContent,String replyerId,
                                   final Action1<SimpleBean> action,
                                   Subscriber<CommentDetailBean> subscriber) {
   // The same API instance serves both the reply post and the detail fetch inside flatMap, which
   // is why it must be final.
   final   CommentAPI api =  RestAdapterUtils.getRestAPI(BASE_URL, CommentAPI.class,context);
        // The first observeOn moves the reply result to the main thread before flatMap, so the
        // action runs there. If the reply post fails, flatMap is skipped, the action never runs,
        // and the error goes straight to the subscriber.
        api.uploadCommentReplyFromHttp(token,journalId,commentId,replyContent,replyerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(new Func1<SimpleBean,Observable<CommentDetailBean>>(){

                @Override
                public Observable<CommentDetailBean> call(SimpleBean simpleBean) {
                    // Runs before the detail request starts, so the view hears of the reply even
                    // if the detail fetch later fails.
                    action.call(simpleBean);
                    // flatMap subscribes to this inner request on the main thread, so without its
                    // own subscribeOn the network call would run on the UI thread.
                    return api.loadCommentReplyDetailFromHttp(token,journalId, commentId).subscribeOn(Schedulers.io());
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
    }

    @Override
    public void loadCommentReplyDetailData(Context context, String token, final int journalId, final int commentId, Subscriber<CommentDetailBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, CommentAPI.class,context).loadCommentReplyDetailFromHttp(token,journalId,commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void uploadWriteCommentData(final Context context, final String token, int articleId, int commentLevel, String content, Subscriber<CommentDetailBean> subscriber) {
        // The write response is parsed as CommentDetailBean, the same type that the detail call
        // returns.
        RestAdapterUtils.getRestAPI(BASE_URL, CommentAPI.class,context).uploadWriteCommentFromHttp(token,articleId,commentLevel,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
