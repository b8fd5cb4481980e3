package com.evrator.baidaitravel.ui.comment.presenter;

import com.evrator.baidaitravel.config.IApiConfig;

/**
 * Results reach the view that was given to CommentPresenterImpl's constructor, not the caller.
 */
public interface ICommentPresenter  extends IApiConfig{
    /**
     * 写评论
     * @param cityId
     * @param score
     * @param content
     */
    void comment(int cityId,float score,String content);


    /**
     *  回复评论
     * @param commentId
     * @param content
     */
    void reply(int commentId,String content);


    /**
     * 评论回复
     * @param token
     * @param journalId
     * @param commentId
     * @param replyContent
     * @param replyerId
     */
    void commentReply(String token, int journalId, int commentId, String replyContent, String replyerId);

    /**
     * 评论详情
     * @param token
     * @param articleId
     * @param commentId
     */
    void commentReplyDetail(String token,int articleId,int commentId);


    /**
     * 写评论
     * @param token
     * @param articleId
     * @param commentLevel
     * @param content
     */
    void commentWrite(String token, int articleId, int commentLevel, String content);


    /**
     * pn of 1 or lower replaces the list, and higher values append. The page size is always 10.
     */
    void commentList(String token,int articleId,int pn);
}
