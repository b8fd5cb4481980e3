/*
 * Publishes community posts and fetches upload parameters. It covers a brief built from title,
 * content, location, imgs and video strings; a video post built from separate fields; a video post
 * built from a multipart part map; and the Oss parameters for a user and category, returned as
 * AliOssBean. Each method forwards its arguments to CommunityApi at BASE_URL, runs the request on
 * the IO scheduler and delivers to the caller's Subscriber on the main thread.
 */
package com.evrator.baidaitravel.ui.community.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.api.CommunityApi;
import com.evrator.baidaitravel.ui.community.bean.AliOssBean;
import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;
import com.evrator.baidaitravel.ui.community.model.ReleaseBriefModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseBriefModelIml implements ReleaseBriefModel,IApiConfig{
    @Override
    public void ReleaseBrief(String userId, String token, String title, int added, String content, String address, String lat, String lng, String cityName, String location, String imgs, String video, int category, Subscriber<UserToppicBean> subscriber) {
        // All thirteen values are passed by position; lat and lng are Strings, so a swapped pair
        // still compiles and reaches the server unchanged.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class)
                .releaseBrief(userId,token,title,added,content,address,lat,lng,cityName,location,imgs,video,category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void ReleaseVideo(String userId, String token, String title, String content, String address, String latitude, String longitude, String cityName, String videoUrl, int category, String tag, Subscriber<UserToppicBean> subscriber) {
        // Unlike ReleaseBrief, this takes a videoUrl and a tag but no added, location, imgs or
        // video values.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class)
                .releaseVideo(userId,token,title,content,address,latitude,longitude,cityName,videoUrl,category,tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void ReleaseVideoTest(Map<String, RequestBody> map, Subscriber<UserToppicBean> subscriber) {
        // The caller builds the part map; its keys and RequestBody contents go to releaseVideoTest
        // as given, with no checks here.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class)
                .releaseVideoTest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    @Override
    public void getOssKey(String userId, int categoryId, Subscriber<AliOssBean> subscriber) {
        // The interface method is getOssKey but the API call is getOssparam; the user id and
        // category id are forwarded unchanged.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class)
                .getOssparam(userId,categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
