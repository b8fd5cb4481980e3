/*
 * Loads list-screen data by asking RestAdapterUtils for a REST interface against BASE_URL from
 * IApiConfig and subscribing the caller's Subscriber to the returned Observable. Each method
 * issues its request on the IO scheduler and delivers results on the Android main thread, so
 * subscribers may update views directly. loadActivityTypeTags converts its response into
 * HotelStartBean so it can share a subscriber type with loadTypeTags. getTagsBean starts two
 * requests at once, one for each subscriber.
 */
package com.evrator.baidaitravel.ui.activity.model;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.activity.bean.ActivityTypeBean;
import com.evrator.baidaitravel.ui.food.api.FoodListTypesApi;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.scenicspot.api.ModuleListApi;
import com.evrator.baidaitravel.ui.scenicspot.api.ScenicSpotApi;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 活动列表的业务实现
 */

public class ActivityListModelImp implements ActivityListModel, IApiConfig {

    @Override
    public void loadTypeTags(int module, String location, Subscriber<HotelStartBean> subscriber) {
        // Unlike the other methods, this one passes a third argument, null, to getRestAPI.
        FoodListTypesApi api = RestAdapterUtils.getRestAPI(BASE_URL, FoodListTypesApi.class, null);
        api.getTypeList(module, location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * Arguments are passed to getArticleList by position, so their order must match
     * ModuleListApi's method. The parameter names here differ from those in ActivityListModel, but
     * only position counts.
     */
    @Override
    public void loadListData(int module, String type, int page, String key, String tag,
                             String city, String sort, int areaID, int err,
                             String start, String end,
                             String top, String taste, String priceRange, String phone,
                             Subscriber<ScenicSpotListBean> subscriber) {
        ModuleListApi api = RestAdapterUtils.getRestAPI(BASE_URL, ModuleListApi.class);
        // This overload takes a trailing boolean, which is always false here.
        api.getArticleList(module, type, page, key, tag,
                city, sort, areaID, err,
                start, end,
                top, taste, priceRange, phone,
                false).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void loadActivityListData(int cityId, String cityName, int PageIndex, String key, String tag,
                            String city,int PageSize, int module, String order,
                            String startDate,String endDate ,Subscriber<ScenicSpotListBean> subscriber){
        ModuleListApi api = RestAdapterUtils.getRestAPI(BASE_URL, ModuleListApi.class);

        // The eleven-argument getArticleList overload, with no boolean flag.
        api.getArticleList(cityId,cityName,PageIndex,key,tag,city,PageSize,module,
                order,startDate,endDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void loadActivityTypeTags(int module, Subscriber<HotelStartBean> subscriber) {
        FoodListTypesApi api = RestAdapterUtils.getRestAPI(BASE_URL, FoodListTypesApi.class);
        Observable<ActivityTypeBean> observable = api.getActivityTypeTags(module);
        observable.subscribeOn(Schedulers.io())
                .map(new Func1<ActivityTypeBean, HotelStartBean>() {
                    @Override
                    public HotelStartBean call(ActivityTypeBean bean) {
                        return new HotelStartBean().copyOfOtherType(bean);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getTagsBean(int type, String cityName, Subscriber<ScenicSpotListTagsBean> subscriber, Subscriber<TagCityAreaBean> areaSubscriber) {
        ScenicSpotApi api = RestAdapterUtils.getRestAPI(BASE_URL, ScenicSpotApi.class);
        // The two requests run independently, so the callbacks of subscriber and areaSubscriber
        // can arrive in either order. A failure in one request does not stop the other.
        api.getScenicTags().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        api.getCityAreaTag(type, cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areaSubscriber);
    }
}
