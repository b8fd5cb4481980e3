package com.evrator.baidaitravel.ui.topic.api;

import com.evrator.baidaitravel.ui.topic.bean.NewTopicDetailBean;
import com.evrator.baidaitravel.ui.topic.bean.PassedReviewBean;
import com.evrator.baidaitravel.ui.topic.bean.TopicDetailBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service for one theme's detail; the token and themeId are sent as query parameters on a
 * POST.
 */
public interface TopicReviewAPI {

    /**
     * Url:
     *  advertApi/themeDetailNew.htm
     */
    @POST("advertApi/themeDetailNew.htm")
    Observable<NewTopicDetailBean> loadNewTopicDetailDataFromHttp(@Query("token") String token, @Query("themeId") int themeId);

    // Path inferred from its sibling themeDetailNew.htm; the code names none.
    @POST("advertApi/themeDetail.htm")
    Observable<TopicDetailBean> loadTopicDetailDataFromHttp(@Query("token") String token, @Query("themeId") int themeId);

    // Path inferred (a plain name in the same namespace); the code names none.
    @POST("advertApi/passedReview.htm")
    Observable<PassedReviewBean> loadPassedReviewDataFromHttp(@Query("token") String token, @Query("themeId") int themeId);
}
