/*
 * Declares the Retrofit endpoints for place and comment data. Each method becomes a form-encoded
 * POST whose annotated parameters are sent as form fields, and each returns an RxJava Observable
 * that runs the request when subscribed and emits the parsed response bean. The list and detail
 * calls read data, while the reply and write calls submit content. The write call also sends its
 * token in the URL query string rather than in the form body.
 */
package com.evrator.baidaitravel.ui.comment.api;

import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.comment.bean.CommentBean;
import com.evrator.baidaitravel.ui.comment.bean.CommentDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommentAPI {

    /**
     * The Java parameter pn is posted under the form name currentPage, so the argument name and
     * the field name differ. The other values, including location, city, place kind and the two
     * tag filters, are sent under their own names.
     */
    @FormUrlEncoded
    @POST("tourist/placeList")
    Observable<CommentBean> loadCommentJson(@Field("longitude") String longitude,
                                            @Field("latitude") String latitude,
                                            @Field("cityId") int cityId,
                                            @Field("placeKind") int placeKind,
                                            @Field("tagSearch1") String tagSearch1,
                                            @Field("tagSearch2") String tagSearch2,
                                            @Field("currentPage") int pn,
                                            @Field("pageSize") int pageSize);

    /**
     * Pages through one article's comments, with pn and pageSize sent as given. CommentModelImpl
     * passes its journalId here as articleId, and CommentPresenterImpl always requests pages of
     * 10.
     */
    @FormUrlEncoded
    @POST("commentApi/commentListNew.htm")
    Observable<CommentBean> loadCommentListFromHttp(@Field("token") String token,
                                                    @Field("articleId") int articleId,
                                                    @Field("pn") int pn,
                                                    @Field("pageSize") int pageSize);

    /**
     * 获取评论详情
     *
     * @param token
     * @param articleId
     * @param commentId
     * @return
     */

    @FormUrlEncoded
    @POST("commentApi/commentDetailNew.htm")
    Observable<CommentDetailBean> loadCommentReplyDetailFromHttp(
            @Field("token") String token,
            @Field("articleId") int articleId,
            @Field("commentId") int commentId);

    /**
     * 回复评论
     * @param token
     * @param articleId
     * @param commentId
     * @param replyContent
     * @param replyer
     * @return
     */
    @FormUrlEncoded
    @POST("commentApi/replyComment.htm")
    Observable<SimpleBean> uploadCommentReplyFromHttp(
            @Field("token")String token,
            @Field("articleId")int articleId,
            @Field("commentId")int commentId,
            @Field("replyContent")String replyContent,
            @Field("replyerId")String replyer
    );

    /**
     * 写评论
     * @param token
     * @param articleId 日志id
     * @param commentLevel 分值
     * @param content 内容
     * @return
     */

    @FormUrlEncoded
    @POST("commentApi/writeComment.htm")
    Observable<CommentDetailBean> uploadWriteCommentFromHttp(
            @Query("token") String token,
            @Field("articleId") int articleId,
            @Field("commentLevel") int commentLevel,
            @Field("content") String content
            );

}
