/*
 * Presenter for the hotel list screen. It reads the token and city id from the application context
 * and asks either a food-list tag model (with the category "hotel") or the hotel list model for
 * data. Results go to an IHotelListView through RxJava subscribers. The two paged loads share one
 * rule: page 1 or lower replaces the list, later pages append, and a failed later page only shows
 * a toast. The start tags, feature head card and feature tag requests are independent of each
 * other and can be called in any order.
 */
package com.evrator.baidaitravel.ui.hotel.presenter;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.food.model.iml.FoodListTagModelImp;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHeadCardBean;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.hotel.model.IHotelListModel;
import com.evrator.baidaitravel.ui.hotel.model.iml.HotelListModelImp;
import com.evrator.baidaitravel.ui.hotel.view.IHotelListView;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.presenter.iml.ScenicSpotPresenter;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Description: 酒店列表业务逻辑层
 */
public class HotelListPresenter extends ScenicSpotPresenter {
    /**
     * Held with the hotel-specific view type so callbacks such as setHotelListStartTag can be
     * reached; the same object is also given to the superclass.
     */
    IHotelListView view;
    IHotelListModel model;

    public HotelListPresenter(IHotelListView view) {
        super(view);
        this.view = view;
        model = new HotelListModelImp();
    }

    /**
     * Loads one page of hotels without showing progress. pn is captured by the subscriber to
     * choose between replacing and appending rows. The leading 7, the literal 10 and the null
     * arguments are passed to the model unchanged.
     */
    public void loadListData(String locationType, String searchConditions, String searchConditionsContent, String streetId, final int pn, String filterType, String filterContent) {
        FoodListTagModelImp hotelListTagModelImp = new FoodListTagModelImp();
        hotelListTagModelImp.loadListData(7, EvraTorApp.mContext.getToken(), EvraTorApp.mContext.getCityID(), "hotel", locationType, searchConditions,
                searchConditionsContent, pn, 10, streetId, null, null, null, filterType, filterContent, false, new Subscriber<ScenicSpotListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport error reports a load failure to the view, whatever the
                        // page number.
                        view.showLoadFailMsg(null);
                    }

                    @Override
                    public void onNext(ScenicSpotListBean bean) {
                        if (bean.isSuccessful()) {
                            if (pn <= 1) {
                                // The raw cast assumes getData returns an ArrayList at runtime;
                                // any other List type would throw ClassCastException here.
                                view.setListData((ArrayList) bean.getData());
                            } else {
                                view.addListData((ArrayList) bean.getData());
                            }
                        } else {
                            // A failed later page keeps the rows already shown and only toasts the
                            // server message; a failed first page shows the failure state instead.
                            if (pn > 1) {
                                ToastUtil.showNormalShortToast(bean.getMsg());
                            } else {
                                view.showLoadFailMsg(null);
                            }
                        }
                    }
                });
    }

    public void getHotelListStartTag() {
        // Sends only the city id. Errors are ignored, and the bean reaches the view without an
        // isSuccessful check.
        model.getHotelListStartTag(EvraTorApp.mContext.getCityID(), new Subscriber<HotelStartBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HotelStartBean hotelStartBean) {
                view.setHotelListStartTag(hotelStartBean);
            }
        });
    }

    public void getFeatureHeadCard() {
        model.getFeatureHeadCard(new Subscriber<FeatureHeadCardBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FeatureHeadCardBean featureHeadCardBean) {
                view.setFeatureHeadCard(featureHeadCardBean);
            }
        });
    }


    /**
     * Uses the same paging rules as the overload above, but shows progress first, passes 12 where
     * that one passes 7, and also forwards scenicAreaTagId.
     */
    public void loadListData(String locationType, String searchConditions, String searchConditionsContent, String streetId, final int pn, String filterType, String filterContent, int scenicAreaTagId) {
        view.showProgress();
        FoodListTagModelImp hotelListTagModelImp = new FoodListTagModelImp();
        hotelListTagModelImp.loadListData(12, EvraTorApp.mContext.getToken(), EvraTorApp.mContext.getCityID(), "hotel", locationType, searchConditions,
                searchConditionsContent, pn, 10, streetId, null, null, null, filterType, filterContent, false, scenicAreaTagId, new Subscriber<ScenicSpotListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(ScenicSpotListBean bean) {
                if (bean.isSuccessful()) {
                    if (pn <= 1) {
                        view.setListData((ArrayList) bean.getData());
                    } else {
                        view.addListData((ArrayList) bean.getData());
                    }
                } else {
                    if (pn > 1) {
                        ToastUtil.showNormalShortToast(bean.getMsg());
                    } else {
                        view.showLoadFailMsg(null);
                    }
                }
            }
        });
    }

    public void getFeatureHotelAllTags() {
        model.getFeatureHotelAllTags(new Subscriber<FeatureHotelAllTagsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE(e.toString());
            }

            @Override
            public void onNext(FeatureHotelAllTagsBean featureHotelAllTagsBean) {
                // An unsuccessful response is dropped without updating the view, and errors only
                // go to the log.
                if (featureHotelAllTagsBean.isSuccessful()) {
                    view.setFeatureHotelAllTags(featureHotelAllTagsBean.getData());
                }
            }
        });
    }
}
