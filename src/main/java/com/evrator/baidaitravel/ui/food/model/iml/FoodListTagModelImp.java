/*
 * Implements the list-screen loads: each method builds a REST proxy for BASE_URL, calls one API
 * method, runs it on the io scheduler and delivers results to the subscriber on the Android main
 * thread. loadTypeTags and loadActivityTypeTags both end in HotelStartBean, the second by
 * converting ActivityTypeBean, so one tag subscriber type serves both. The three list loads all
 * yield ScenicSpotListBean through overloads of ModuleListApi.getArticleList.
 */
package com.evrator.baidaitravel.ui.food.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.activity.bean.ActivityTypeBean;
import com.evrator.baidaitravel.ui.food.api.FoodListTypesApi;
import com.evrator.baidaitravel.ui.food.model.IFoodListTagModel;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.scenicspot.api.ModuleListApi;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FoodListTagModelImp implements IFoodListTagModel, IApiConfig {

    /**
     * The interface names these parameters page and url, but here they go to getTypeList as type
     * and name in that order, so callers must pass values with that meaning.
     */
    @Override
    public void loadTypeTags(int type, String name, Subscriber<HotelStartBean> subscriber) {
        // This proxy is built with a null Context, while the other methods here use the overload
        // without one.
        RestAdapterUtils.getRestAPI(BASE_URL, FoodListTypesApi.class, null)
                .getTypeList(type, name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Forwards all sixteen filters to getArticleList in the order they arrive.
     */
    @Override
    public void loadListData(int productTypeId, String name, int cityId, String districtId, String categoryId, String recommend, String date, int pageNum, int size, String star, String tag, String price, String categoryIds, String locId, String areaType, boolean timessquare, Subscriber<ScenicSpotListBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, ModuleListApi.class)
                .getArticleList(productTypeId, name, cityId, districtId, categoryId, recommend, date, pageNum, size, star, tag, price, categoryIds, locId, areaType, timessquare)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public void loadListData(int productTypeId, String name, int cityId, String districtId,
                             String categoryId, String recommend, String date, int pageNum,
                             int size, String star, String tag, String price, String categoryIds,
                             String locId, String areaType, boolean timessquare, int goodsId,
                             Subscriber<ScenicSpotListBean> subscriber) {
        // Calls the getArticleList overload that ends with goodsId; Java picks the overload by the
        // number and types of arguments, so any change here must still match that signature.
        RestAdapterUtils.getRestAPI(BASE_URL, ModuleListApi.class)
                .getArticleList(productTypeId, name, districtId, categoryId, recommend,
                        date, pageNum, size, star, tag, price, categoryIds, locId,
                        areaType, timessquare, goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Uses the eleven-argument getArticleList overload, passing the activity filters in the order
     * received.
     */
    @Override
    public void loadActivityListData(int productTypeId, String actTypeId, int cityId, String name, String recommend, String state, int pageNum, int size, String isMine, String areaType, String categoryId, Subscriber<ScenicSpotListBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, ModuleListApi.class)
                .getArticleList(productTypeId, actTypeId, cityId, name, recommend, state, pageNum, size, isMine, areaType, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The interface calls this value cityId; it is sent to getActivityTypeTags unchanged.
     */
    @Override
    public void loadActivityTypeTags(int productRoot, Subscriber<HotelStartBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, FoodListTypesApi.class)
                .getActivityTypeTags(productRoot)
                .subscribeOn(Schedulers.io())
                .map(new Func1<ActivityTypeBean, HotelStartBean>() {
                    @Override
                    public HotelStartBean call(ActivityTypeBean activityTypeBean) {
                        // Converts before observeOn switches to the main thread, so the subscriber
                        // receives a HotelStartBean just as it does from loadTypeTags.
                        return new HotelStartBean().copyOfOtherType(activityTypeBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
