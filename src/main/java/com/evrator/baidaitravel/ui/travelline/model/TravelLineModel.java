/*
 * Issues the list-screen requests: paged travel lines, paged ACTIVITY entries, a city's tag list
 * and a set of list ads. Each method obtains an API object from RestAdapterUtils with BASE_URL
 * from IApiConfig and runs the request on Schedulers.io(). It then subscribes the given
 * Subscriber, which receives results on the Android main thread. The class holds no fields, so
 * every call is independent of the others.
 */
package com.evrator.baidaitravel.ui.travelline.model;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.scenicspot.api.ScenicSpotApi;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.travelline.Api.TravelLineApi;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineData;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineTags;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TravelLineModel implements IApiConfig {

    /**
     * pageNum, pageSize, cityId and sort are forwarded unchanged to getTravelLineList;
     * TravelLinePresenter passes a pageSize of 10 and its tag as sort.
     */
    public void loadTravelLine(Context context, int pageNum, int pageSize, String cityId, String sort, Subscriber<TravelLineData> subscriber) {
        TravelLineApi scenicSpotApi = RestAdapterUtils.getRestAPI(BASE_URL, TravelLineApi.class, context);

        scenicSpotApi.getTravelLineList(pageNum, pageSize, cityId, sort).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same request shape as loadTravelLine but sent to getACTIVITYList; results share the
     * TravelLineData type, so one view method can render both.
     */
    public void loadACTIVITY(Context context, int pageNum, int pageSize, String cityId, String sort, Subscriber<TravelLineData> subscriber) {
        TravelLineApi scenicSpotApi = RestAdapterUtils.getRestAPI(BASE_URL, TravelLineApi.class, context);

        scenicSpotApi.getACTIVITYList(pageNum, pageSize, cityId, sort).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void loadTravelLineTags(Context context, String cityId, Subscriber<TravelLineTags> subscriber) {
        TravelLineApi scenicSpotApi = RestAdapterUtils.getRestAPI(BASE_URL, TravelLineApi.class, context);

        scenicSpotApi.getTravelLineTags(cityId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Uses ScenicSpotApi rather than TravelLineApi and calls its getSceneryListAdv endpoint; tag
     * and cityId are forwarded unchanged.
     */
    public void getListAdv(Context context, int tag, String cityId, Subscriber<AdvBean> subscriber) {
        ScenicSpotApi api = RestAdapterUtils.getRestAPI(BASE_URL, ScenicSpotApi.class, context);
        api.getSceneryListAdv(tag, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
