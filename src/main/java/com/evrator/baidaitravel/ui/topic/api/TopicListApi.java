package com.evrator.baidaitravel.ui.topic.api;

import com.evrator.baidaitravel.ui.topic.bean.NewTopicListBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 专题首页数据api
 */
public interface TopicListApi {
    /**
     * 加载新的专题首页
     *
     * @param cityId
     * @param kindId
     * @param kindTitle
     * @return
     */
    @POST("advertApi/topicAdvertisementList.htm")
    Observable<NewTopicListBean> loadNewTopicListFromHttp(@Query("cityId") int cityId, @Query("kindId") int kindId, @Query("kindTitle") String kindTitle);
}
