/*
 * Presenter that fetches activity and scenic-spot list pages and their filter tags through
 * ActivityListModelImp and pushes the results into an ActivityListView. Each list request reads
 * the location, token and city from EvraTorApp, shows progress, and gives the model an RxJava
 * Subscriber whose onNext replaces or appends rows depending on the page number. Tag requests pass
 * Subscribers that forward each parsed bean straight to a view setter. Errors from tag requests
 * are dropped silently.
 */
package com.evrator.baidaitravel.ui.activity.presenter;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.activity.model.ActivityListModel;
import com.evrator.baidaitravel.ui.activity.model.ActivityListModelImp;
import com.evrator.baidaitravel.ui.activity.view.ActivityListView;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;
import com.evrator.baidaitravel.utils.ToastUtil;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * @describe 活动的presenter
 */

public class ActivityListPresenter {
    ActivityListView view;
    ActivityListModel model;

    /**
     * Creates its own ActivityListModelImp, so every request made through this presenter goes to
     * that implementation.
     */
    public ActivityListPresenter(ActivityListView view){
        this.view = view;
        model = new ActivityListModelImp();
    }

    /**
     * 加载列表数据
     */
    public void loadListData(int typeId, String tagId, final int pn, String areaId, String sort, String filterKey, String keyword, String priceRange, String starRange) {

        // Location is optional: when none is known, lon and lat stay null and are passed to the
        // model as null.
        EvratorLocationInfo location = EvraTorApp.mContext.getLocationInfo();
        String lon=null;
        String lat=null;
        if (location!=null){
            lon=location.getLongitude();
            lat=location.getLatitude();
        }
        view.showProgress();
        // pn decides how a response is applied. Page 1 or lower replaces the list and later pages
        // append. A failed page 1 shows the failure state, while a failed later page only toasts
        // the server message so the rows already loaded stay visible.
        Subscriber<ScenicSpotListBean> callback = new Subscriber<ScenicSpotListBean>() {

            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // Network or parsing errors show the failure state whatever the page number.
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(ScenicSpotListBean listBean) {
                if (listBean.isSuccessful()) {
                    if (pn <= 1) {
                        view.setListData((ArrayList) listBean.getData());
                    } else {
                        view.addListData((ArrayList) listBean.getData());
                    }
                } else {
                    if (pn <= 1) {
                        view.showLoadFailMsg(null);
                    } else {
                        ToastUtil.showNormalShortToast(listBean.getMsg());
                    }
                }

            }

        };

        // Page size is fixed at 10, and token and city are read from the application object at
        // call time rather than taken from the caller.
        model.loadListData(typeId,EvraTorApp.mContext.getToken(),EvraTorApp.mContext.getCityID(),tagId,sort,areaId,filterKey,pn,10,keyword,priceRange,starRange,null,
                lon,lat,callback);
    }
    /**
     * 获取选择器的数据和默认选择项目
     */
    public void loadTypeTags(String types) {
        // Only a successful result reaches the view; an error leaves the current tags unchanged.
        model.loadTypeTags(EvraTorApp.mContext.getCityID(), types, new Subscriber<HotelStartBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onNext(HotelStartBean startBean) {
                view.setHotelListStartTag(startBean);
            }
        });
    }
    /**
     * Same replace-or-append handling as loadListData, but with no sort, area, keyword or star
     * filters to pass.
     */
    public void loadActivityListData(String tagId, String filterKey, final int pn, String priceRange) {

        String lon=null;
        String lat=null;
        EvratorLocationInfo location = EvraTorApp.mContext.getLocationInfo();
        if (location!=null){
            lon=location.getLongitude();
            lat=location.getLatitude();
        }
        view.showProgress();
        Subscriber<ScenicSpotListBean> callback = new Subscriber<ScenicSpotListBean>() {

            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(ScenicSpotListBean listBean) {
                if (listBean.isSuccessful()) {
                    if (pn <= 1) {
                        view.setListData((ArrayList) listBean.getData());
                    } else {
                        view.addListData((ArrayList) listBean.getData());
                    }
                } else {
                    if (pn <= 1) {
                        view.showLoadFailMsg(null);
                    } else {
                        ToastUtil.showNormalShortToast(listBean.getMsg());
                    }
                }

            }

        };

        // Type 11 and the "activity" string are fixed here rather than supplied by the caller;
        // page size is again 10.
        model.loadActivityListData(11,EvraTorApp.mContext.getToken(),EvraTorApp.mContext.getCityID(),"activity",tagId,filterKey,pn,10,priceRange,lon,lat,callback);
    }
    /**
     * Takes the city from the caller instead of the application object. Results go to the same
     * setHotelListStartTag as loadTypeTags.
     */
    public void loadActivityTypeTags(int cityID) {
        model.loadActivityTypeTags(cityID, new Subscriber<HotelStartBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onNext(HotelStartBean startBean) {
                view.setHotelListStartTag(startBean);
            }
        });
    }


    /**
     * The model gets two Subscribers, one for ScenicSpotListTagsBean and one for TagCityAreaBean.
     * Each feeds the matching setTagsData overload, and both ignore errors.
     */
    public void getTags(int cityID, String types) {
        model.getTagsBean(cityID,types,new Subscriber<ScenicSpotListTagsBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(ScenicSpotListTagsBean tagsBean) {
                view.setTagsData(tagsBean);
            }

        }, new Subscriber<TagCityAreaBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onNext(TagCityAreaBean tagCityAreaBean) {
                view.setTagsData(tagCityAreaBean);

            }
        });
    }
}
