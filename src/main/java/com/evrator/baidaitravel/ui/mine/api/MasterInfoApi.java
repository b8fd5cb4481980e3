/*
 * Declares Retrofit calls for expert profiles, follows, favorites, fans, footprints, topics and
 * hostel cards. Each method turns its arguments into an HTTP request against the base URL and
 * returns an rx Observable that emits the body parsed into the named bean. Most are form-encoded
 * POSTs that carry the login token as a field, while getDestination and getCommunityTopicList put
 * their arguments in the URL query. Some endpoints are declared more than once with different
 * result beans or parameters, so the method a caller picks decides how the same response is
 * parsed.
 */
package com.evrator.baidaitravel.ui.mine.api;

import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MasterCollectBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MasterFrandsBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MyAttentionBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MyDraftBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MyEarnExperienceBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MyScoreBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MySupplementaryCardBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;
import com.evrator.baidaitravel.ui.mine.bean.ArctleBean;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.bean.MasterInfoBean;
import com.evrator.baidaitravel.ui.mine.bean.MyArctileDeleteBean;
import com.evrator.baidaitravel.ui.mine.bean.MyAttentionParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFootTripBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewGrowthBean;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderVipCardParentBean;
import com.evrator.baidaitravel.ui.nearplay.bean.MyFootBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * An implementation comes from a Retrofit instance, and no request is sent until the returned
 * Observable is subscribed.
 */
public interface MasterInfoApi {
	/**
	 * expertId goes into the form body as decimal text, together with the token.
	 */
	@FormUrlEncoded
	@POST("expertApi/expertHomePage.htm")
	Observable<MasterInfoBean> getMasterInfoData(@Field("token") String token, @Field("expertId") int expertId);
	@FormUrlEncoded
	@POST("expertApi/getMyAchievement.htm")
	Observable<MyNewGrowthBean> getGrowth(@Field("token") String token);
	@FormUrlEncoded
	@POST("expertApi/getExperienceHelp.htm")
	Observable<MyEarnExperienceBean> loadEarnExperience(@Field("token") String token,@Field("type") int type);
	/**
	 * Follow and unfollow post the same token and expertId fields, and both parse into
	 * MasterInfoBean.
	 */
	@FormUrlEncoded
	@POST("followApi/follow.htm")
	Observable<MasterInfoBean> fouscMaster(@Field("token") String token, @Field("expertId") int expertId);
	@FormUrlEncoded
	@POST("followApi/cancelFollow.htm")
	Observable<MasterInfoBean> unFouscMaster(@Field("token") String token, @Field("expertId") int expertId);

	/**
	 * Sends only the token, with no paging fields. The paged lists below send page and size as
	 * strings, named pn for the articleFavApi calls and pageNo for the communityApi calls.
	 */
	@FormUrlEncoded
	@POST("followApi/followList.htm")
	Observable<MasterFrandsBean> loadFriends(@Field("token") String token);
	/**
	 * Same endpoint and fields as unFouscMaster, but the response is parsed into MasterFrandsBean.
	 */
	@FormUrlEncoded
	@POST("followApi/cancelFollow.htm")
	Observable<MasterFrandsBean> cancelFollow(@Field("token") String token, @Field("expertId") int expertId);
	//查询收藏
	@FormUrlEncoded
	@POST("articleFavApi/articleFavList.htm")
	Observable<MasterCollectBean> loadCollect(@Field("token") String token, @Field("pn") String page, @Field("pageSize") String pageSize);

	//我的草稿
	@FormUrlEncoded
	@POST("articleFavApi/articleFavList.htm")
	Observable<MyDraftBean> loadDraft(@Field("token") String token, @Field("pn") String page, @Field("pageSize") String pageSize);
	//取消收藏
	@FormUrlEncoded
	@POST("articleFavApi/cancelArticleFav.htm")
	Observable<MasterCollectBean> cancelCollect(@Field("token") String token, @Field("articleId") int articleId);

	//我的关注
	@FormUrlEncoded
	@POST("communityApi/getAttentionTalkList.htm")
	Observable<MyAttentionParentBean> loadAttention(@Field("token") String token, @Field("pageNo") String page,
													@Field("pageSize") String pageSize);
	//我的粉丝
	@FormUrlEncoded
	@POST("communityApi/getMyFansList.htm")
	Observable<MyFollowsParentBean> loadFans(@Field("token") String token, @Field("pageNo") String page, @Field("pageSize") String pageSize);
	//我的达人
	@FormUrlEncoded
	@POST("communityApi/getAttentionExpertList.htm")
	Observable<MyFollowsParentBean> loadMyFollow(@Field("token") String token, @Field("pageNo") String page, @Field("pageSize") String pageSize);
	//达人的粉丝
	@FormUrlEncoded
	@POST("communityApi/myFansOfCommunity.htm")
	Observable<MyFollowsParentBean> loadMasterFans(@Field("token") String token,
												   @Field("attentionValue") String attentionValue,
												   @Field("pageNo") String page,
												   @Field("pageSize") String pageSize
	);
	//达人的达人
	@FormUrlEncoded
	@POST("communityApi/myAttentionOfCommunity.htm")
	Observable<MyFollowsParentBean> loadMasterFollow(@Field("token") String token,
													 @Field("memberId") String memberId,
													 @Field("pageNo") String page, @Field("pageSize") String pageSize);
	//最新获取达人列表接口
	@FormUrlEncoded
	@POST("communityApi/getRecommendExpertList.htm")
	Observable<MyFollowsParentBean> loadRecomend(@Field("token") String token, @Field("pageNo") String page, @Field("pageSize") String pageSize);
	//最新关注达人接口 communityApi/attentionExpert.htm
	@FormUrlEncoded
	@POST("communityApi/attentionExpert.htm")
	Observable<FollowsBean> commenFollowMuster(@Field("token") String token, @Field("attentionValue") int expertId,
											   @Field("fromType") String fromType);
	//最新关注达人接口 communityApi/attentionExpert.htm 请求参数改变
	@FormUrlEncoded
	@POST("communityApi/attentionExpert.htm")
	Observable<MyNewFollowsBean> FollowMuster(@Field("token") String token, @Field("attentionValue") String attentionValue);

	//我的最新脚印
	@FormUrlEncoded
	@POST("communityApi/getFootPrint.htm")
	Observable<MyNewFootTripBean> loadMyFoottrip(@Field("token") String token);

	//我的积分
	@FormUrlEncoded
	@POST("beenPlaceApi/beenPlaceList.htm")
	Observable<MyScoreBean> loadData(@Field("token") String token, @Field("pn") int page,
									 @Field("pageSize") int pageSize
	);
	//我的脚印（所有的脚印）
	@FormUrlEncoded
	@POST("beenPlaceApi/beenPlaceList.htm")
	Observable<MyFootBean> loadFood(@Field("token") String token, @Field("pn") int page,
									@Field("pageSize") int pageSize
		              );
	//删除某一个话题
	@FormUrlEncoded
	@POST("communityApi/removeArticle.htm")
	Observable<MyArctileDeleteBean> deleteArctile(@Field("token") String token,
												  @Field("articleType") int articleType,
												  @Field("articleId")int articleId );
	/**
	 * Posts the talk id as a string next to the token; the reply parses into MyAttentionBean.
	 */
	@FormUrlEncoded
	@POST("communityApi/attentionTalk.htm")
	Observable<MyAttentionBean>  followTalk(@Field("token") String token,
												  @Field("talkId")String talkId);
	/**
	 * A GET that carries no token; cityId goes into the query string.
	 */
	@GET("advertApi/destIndex.htm")
	Observable<ArctleBean> getDestination(@Query("cityId") int cityId);

	@POST("communityApi/getFootPrintList.htm")
	Observable<CommunityContentBean> getCommunityTopicList(@Query("type")int type, @Query("token")String token,
														   @Query("isMine")String isMine, @Query("userId")String userId,
														   @Query("pageNo")String pageNo, @Query("pageSize")String pageSize);

	/**
	 * Posts a card number with its actCode; the reply shares MyVipCardBean with loadVipCard.
	 */
	@FormUrlEncoded
	@POST("hostelApi/addMyCard.htm")
	Observable<MyVipCardBean> addMyCard(@Field("token") String token, @Field("cardNum")String cardNum, @Field("actCode")String actCode);

	//我的VipCard
	@FormUrlEncoded
	@POST("hostelApi/myCard.htm")
	Observable<MyVipCardBean> loadVipCard(@Field("token") String token);

	/**
	 * Pages through the follow cards tied to one cardNum, with pageNo and pageSize sent as
	 * strings.
	 */
	@FormUrlEncoded
	@POST("hostelApi/getFollowCardList.htm")
	Observable<MySupplementaryCardBean> loadSupplementaryCard(@Field("token") String token,@Field("cardNum")String cardNum,@Field("pageNo")String pageNo,@Field("pageSize")String pageSize);

	/**
	 * Posts cardNum together with a useStatus value in string form, next to the token.
	 */
	@FormUrlEncoded
	@POST("hostelApi/unbundling.htm")
	Observable<MySupplementaryCardBean> unBunding(@Field("token") String token,@Field("cardNum")String cardNum,@Field("useStatus")String useStatus);

	//我的VipCard
	@FormUrlEncoded
	@POST("hostelApi/getMyCardList.htm")
	Observable<MyOrderVipCardParentBean> loadVipCardList(@Field("token") String token,@Field("pageNo")String pageNo,@Field("pageSize")String pageSize);
}
