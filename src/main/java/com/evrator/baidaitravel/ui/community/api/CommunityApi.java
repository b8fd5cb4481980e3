/*
 * Declares the community section's HTTP endpoints as a Retrofit interface. Each method maps to one
 * POST path under communityApi/ and returns an RxJava 1 Observable of the bean the response is
 * parsed into. Most methods put their arguments in the URL query string through @Query, so those
 * POSTs carry no body. releaseBrief and releaseVideo send form-encoded bodies instead, and
 * releaseVideoTest sends multipart parts. List calls page with pageNo and pageSize, and most calls
 * pass a token argument. Retrofit's RxJava adapter returns cold Observables, so no request is made
 * until a caller subscribes.
 */
package com.evrator.baidaitravel.ui.community.api;

import com.evrator.baidaitravel.ui.community.bean.AliOssBean;
import com.evrator.baidaitravel.ui.community.bean.CommentInfoBean;
import com.evrator.baidaitravel.ui.community.bean.CommentRemindBean;
import com.evrator.baidaitravel.ui.community.bean.CommentRemindClearBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityActivitysBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRaidersBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendMasterBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendRaidersBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendVideoBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityShareDetailBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityVideoBean;
import com.evrator.baidaitravel.ui.community.bean.SendCommentInfoBean;
import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @description 社区板块
 */

public interface CommunityApi {

    @POST("communityApi/getTopCon.htm")
    Observable<CommunityRecommendBean> getHeaderContent(@Query("token") String token);

    //社区首页
    @POST("communityApi/getLatestDy.htm")
    Observable<CommunityContentBean> getCommunityTopicList(@Query("type") int type, @Query("token") String token,
                                                           @Query("isMine") String isMine, @Query("userId") String userId,
                                                           @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("communityApi/releaseBrief.htm")
    Observable<UserToppicBean> releaseBrief(@Field("token") String token,
                                            @Field("title") String title,
                                            @Field("text") String text,
                                            @Field("multiPicture") int multiPicture,
                                            @Field("pictureLink") String pictureLink,
                                            @Field("type") String type,
                                            @Field("talkIds") String talkIds,
                                            @Field("locationType") String locationType,
                                            @Field("location") String location,
                                            @Field("locationTitle") String locationTitle,
                                            @Field("locationRef") String locationRef,
                                            @Field("pictureEncodes") String pictureEncodes,
                                            @Field("isDraft") int isDraft);

    /**
     * Uses the same form encoding as releaseBrief, but takes videoEncode and videoPicUrl in place
     * of title, multiPicture, pictureLink and pictureEncodes. It posts to the same path as
     * releaseVideoTest, which sends a multipart PartMap instead, so that endpoint receives both
     * encodings.
     */
    @FormUrlEncoded
    @POST("communityApi/releaseVideo.htm")
    Observable<UserToppicBean> releaseVideo(@Field("token") String token,
                                            @Field("text") String text,
                                            @Field("type") String type,
                                            @Field("talkIds") String talkIds,
                                            @Field("locationType") String locationType,
                                            @Field("location") String location,
                                            @Field("locationTitle") String locationTitle,
                                            @Field("locationRef") String locationRef,
                                            @Field("videoEncode") String videoEncode,
                                            @Field("isDraft") int isDraft,
                                            @Field("videoPicUrl") String videoPicUrl);

   // 测试上传视频
    @Multipart
    @POST("communityApi/releaseVideo.htm")
    Observable<UserToppicBean> releaseVideoTest(@PartMap Map<String, RequestBody> params);

    //按话题名称获取话题列表
    @POST("communityApi/getTalkList.htm")
    Observable<UserToppicBean> getTalkList(@Query("talkName") String talkName,
                                           @Query("pageNo") int pageNo,
                                           @Query("pageSize") int pageSize);

    //token 加载用户自己的话题，
    @POST("communityApi/getHottestTalk.htm")
    Observable<UserToppicBean> loadUserTopicAndHotTopic(@Query("token") String token,
                                                        @Query("pageNo") int pageNo,
                                                        @Query("pageSize") int pageSize);

    /**
     * resourceType goes into the query as an int. The returned AliOssBean can carry nested img and
     * video objects of its own type, each with its own key, bucket and URL fields.
     */
    @POST("communityApi/getOssParam.htm")
    Observable<AliOssBean> getOssparam(@Query("token") String token, @Query("resourceType") int resourceType);


    // 评论列表
    @POST("communityApi/getCommentList.htm")
    Observable<CommentInfoBean> getCommentList(@Query("commentType") int commentType,
                                               @Query("targetValue") String targetValue);

    // 评论
    @POST("communityApi/comment.htm")
    Observable<SendCommentInfoBean> sendComment(@Query("token") String token,
                                                @Query("content") String content,
                                                @Query("commentType") int commentType,
                                                @Query("targetValue") int targetValue,
                                                @Query("replyId") String replyId);


    // 分享 简短
    @POST("communityApi/getBriefDetail.htm")
    Observable<CommunityShareDetailBean> getShareDetail(@Query("token") String token, @Query("briefId") int briefId);


    /**
     * Overloads the two-argument getCommentList on the same path. That one passes targetValue as a
     * String with no paging; this one passes it as an int together with pageNo and pageSize. Java
     * picks the overload by argument count, so any four-argument call lands here.
     */
    @POST("communityApi/getCommentList.htm")
    Observable<CommentInfoBean> getCommentList(@Query("commentType") int commentType,
                                               @Query("targetValue") int targetValue,
                                               @Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize);

    //获取音频详情
    @POST("communityApi/getAudioDetail.htm")
    Observable<CommunityShareDetailBean> getAudioDetail(@Query("token") String token, @Query("audioId") int audioId);

    //获取视频详情
    @POST("communityApi/getVideoDetail.htm")
    Observable<CommunityShareDetailBean> getVideoDetail(@Query("token") String token, @Query("videoId") int videoId);


    //获取未读评论
    @POST("communityApi/getCommentListByMemberId.htm")
    Observable<CommentRemindBean> getCommentRemindList(@Query("token") String token,
                                                       @Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize);


    //---------------社区-----------------------
    @POST("communityApi/emptyComment.htm")
    Observable<CommentRemindClearBean> clearCommentRemindList(@Query("token")String token);

    /**
     * Fetches one page of the video feed. pageNo and pageSize are primitive ints, so unlike a null
     * token they are always present in the URL.
     */
    @POST("communityApi/getVideoList.htm")
    Observable<CommunityVideoBean> getCommunityVideoList(@Query("token")String token,
                                                         @Query("pageNo")int pageNo,
                                                         @Query("pageSize")int pageSize);
    /**
     * Follows the same paging pattern, plus an auditStatus int filter in the query. This interface
     * passes the value straight through without checking it.
     */
    @POST("communityApi/getStrategyList.htm")
    Observable<CommunityRaidersBean> getCommunityRaidersList(@Query("token")String token,
                                                             @Query("auditStatus")int auditStatus,
                                                             @Query("pageNo")int pageNo,
                                                             @Query("pageSize")int pageSize);


    /**
     * Returns one CommunityActivitysBean per page request. The three recommend calls below use the
     * same token, pageNo and pageSize shape on different paths.
     */
    @POST("communityApi/getActivityAndTalkList.htm")
    Observable<CommunityActivitysBean> getCommunityActivityList(@Query("token")String token,
                                                                @Query("pageNo")int pageNo,
                                                                @Query("pageSize")int pageSize);
    //推荐文章列表
    @POST("communityApi/getRecommendStrategyList.htm")
    Observable<CommunityRecommendRaidersBean> getRaidersList(@Query("token")String token, @Query("pageNo")int pageNo , @Query("pageSize")int pageSize);
    //推荐达人列表
    @POST("communityApi/getRecommendExpertList.htm")
    Observable<CommunityRecommendMasterBean> getMasterList(@Query("token")String token,  @Query("pageNo")int pageNo , @Query("pageSize")int pageSize);
    //推荐视频列表
    @POST("communityApi/getRecommendVideoList.htm")
    Observable<CommunityRecommendVideoBean> getVideoList(@Query("token")String token,  @Query("pageNo")int pageNo , @Query("pageSize")int pageSize);
}
