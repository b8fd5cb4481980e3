package com.evrator.baidaitravel.ui.community.model;

import com.evrator.baidaitravel.ui.community.bean.AliOssBean;
import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;

import java.util.Map;

import okhttp3.RequestBody;
import rx.Subscriber;

/**
 * 发布: posts a brief or a video, and fetches the upload settings first.
 */
public interface ReleaseBriefModel {

    void ReleaseBrief(String userId, String token, String title, int added, String content, String address, String lat,
                      String lng, String cityName, String location, String imgs, String video, int category,
                      Subscriber<UserToppicBean> subscriber);

    void ReleaseVideo(String userId, String token, String title, String content, String address, String latitude,
                      String longitude, String cityName, String videoUrl, int category, String tag,
                      Subscriber<UserToppicBean> subscriber);

    void ReleaseVideoTest(Map<String, RequestBody> map, Subscriber<UserToppicBean> subscriber);

    void getOssKey(String userId, int categoryId, Subscriber<AliOssBean> subscriber);
}
