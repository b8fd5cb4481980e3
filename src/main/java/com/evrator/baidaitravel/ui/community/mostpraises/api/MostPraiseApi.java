/*
 * Declares the community requests. Each is a form-encoded POST that sends a token plus ids, types
 * or paging values, and Retrofit converts the response body into the named bean. Every method
 * returns an RxJava Observable, so the request goes out when that Observable is subscribed, and
 * its result or error arrives through it.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.api;

import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.AcitivityKeepBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityFouceBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityRegistrationBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityVoteBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActivityDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.LongArticleDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.TopicDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MostPraiseApi {
    @FormUrlEncoded
    @POST("communityApi/activityVote.htm")
    Observable<ActicityVoteBean> getcommunityactivityvote(@Field("token") String token, @Field("optionId") int optionId, @Field(
            "questId") int questId, @Field(
            "activityId") int activityId);
    @FormUrlEncoded
    @POST("communityApi/getActivityDetail.htm")
    Observable<ActivityDetailBean> getcommunityactivity(@Field("token") String token, @Field(
            "activityId") int activityId);
    @FormUrlEncoded
    @POST("communityApi/fav.htm")
    Observable<AcitivityKeepBean> getKeep(@Field("token") String token, @Field(
            "favType") int favType, @Field("favValue") int favValue);
    @FormUrlEncoded
    @POST("communityApi/praise.htm")
    Observable<ActicityPraiseBean> getcommunitypraise(@Field("token") String token, @Field(
            "praiseType") int type, @Field("praiseValue") int value);

    @FormUrlEncoded
    @POST("communityApi/activityRegistration.htm")
    Observable<ActicityRegistrationBean> getcommunityactivityregistration(@Field("token") String token, @Field(
            "activityId") int activityId, @Field("inputs") String inputs);

    @FormUrlEncoded
    @POST("communityApi/attentionExpert.htm")
    Observable<ActicityFouceBean> getFouceUser(@Field("token") String token, @Field(
            "attentionValue") int attentionValue);

    /**
     * Unlike the other methods, this one takes complexId before token, so callers must pass the
     * arguments in this order even though the form fields are named.
     */
    @FormUrlEncoded
    @POST("communityApi/getStrategyDetail.htm")
    Observable<LongArticleDetailBean> getcommunitylongArticledetail(@Field(
            "complexId") int complexId, @Field("token") String token);

    /**
     * The pageNum parameter is sent under the field name pageNo, next to pageSize. The type and
     * talkId values are passed through unchanged.
     */
    @FormUrlEncoded
    @POST("communityApi/getLatestDy.htm")
    Observable<CommunityContentBean> getTopichotornew(@Field("token") String token, @Field(
            "type") int type, @Field("talkId") int talkId, @Field("pageNo") int pageNum, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("communityApi/getTalkDetail.htm")
    Observable<TopicDetailBean> getTopicDetail(@Field("token") String token, @Field(
            "talkId") int talkId);
}
