package com.evrator.baidaitravel.ui.comment.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.comment.bean.CommentBean;
import com.evrator.baidaitravel.ui.comment.bean.CommentDetailBean;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * In uploadCommentReply, action receives the reply result and subscriber receives the comment
 * detail that is reloaded after it.
 */
public interface ICommentModel  {

    /**
     * pn and pageSize go to the server unchanged. A pn of 1 or lower is the first page.
     */
    void loadCommentListData(Context context, String token, int journalId, int pn, int pageSize, Subscriber<CommentBean> subscriber);

    /**
     * 评论回复
     * @param token
     * @param journalId
     * @param commentId
     * @param replyContent
     * @param replyerId
     * @param action
     * @param subscriber
     */
    void uploadCommentReply(Context context, String token, int journalId, int commentId, String replyContent, String replyerId, Action1<SimpleBean> action,Subscriber<CommentDetailBean> subscriber);

    /**
     * 评论详情
     * @param context
     * @param token
     * @param journalId
     * @param commentId
     * @param subscriber
     */
    void loadCommentReplyDetailData(Context context, String token, int journalId, int commentId, Subscriber<CommentDetailBean> subscriber);

    /**
     * 写评论
     * @param context
     * @param token
     * @param articleId
     * @param commentLevel
     * @param content
     * @param subscriber
     */
    void uploadWriteCommentData(Context context, String token, int articleId, int commentLevel, String content, Subscriber<CommentDetailBean> subscriber);

}
