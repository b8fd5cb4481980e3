/*
 * Loads paged list data and tag sets for the food list screens through FoodListTagModelImp and
 * reports to an IHotelListView, on top of ScenicSpotPresenter. Every request reads the token and
 * city id from EvraTorApp.mContext at call time rather than taking them as arguments. Both list
 * loads use the same page rule. A good response replaces the list on page 1 or lower and appends
 * on later pages. A rejected one shows the failure state on the first page and only toasts the
 * server message on later pages. Tag loads send any response to setHotelListStartTag and ignore
 * errors.
 */
package com.evrator.baidaitravel.ui.food.presenter.iml;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.food.model.IFoodListTagModel;
import com.evrator.baidaitravel.ui.food.model.iml.FoodListTagModelImp;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.hotel.view.IHotelListView;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.presenter.iml.ScenicSpotPresenter;
import com.evrator.baidaitravel.utils.ToastUtil;


import rx.Subscriber;

public class FoodListTagPresenter extends ScenicSpotPresenter {
    /**
     * The view is kept here as well as passed to super, and every callback in this class uses this
     * field.
     */
    IFoodListTagModel model;
    IHotelListView view;

    public FoodListTagPresenter(IHotelListView view) {
        super(view);
        this.view = view;
        this.model = new FoodListTagModelImp();
    }

    public void loadListData(int productId, String tagId, int pn,
                             String orderBy, String sort, String productType, String tagName,
                             String latoTude, String lonTude, String startDate, String endDate, final boolean isRefresh) {
        // Token and city id are read when the call is made and isRefresh is forwarded to the
        // model, while the callback decides replace or append from pn alone.
        model.loadListData(productId, EvraTorApp.mContext.getToken(), EvraTorApp.mContext.getCityID(), tagId, sort, orderBy, productType, pn, 10, tagName, latoTude, lonTude, null, startDate, endDate, isRefresh, new Subscriber<ScenicSpotListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport error shows the failure state on any page, whereas a rejected
                // response past page 1 only toasts.
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(ScenicSpotListBean scenicSpotListBean) {
                if (scenicSpotListBean.isSuccessful()) {
                    // Page 1 or lower replaces the list, and later pages append.
                    if (pn <= 1) {
                        view.setListData(scenicSpotListBean.getData());
                    } else {
                        view.addListData(scenicSpotListBean.getData());
                    }
                } else {
                    if (pn <= 1) {
                        view.showLoadFailMsg(null);
                    } else {
                        ToastUtil.showNormalShortToast(scenicSpotListBean.getMsg());
                    }
                }

            }
        });
    }

    public void loadTypeTags(String productType) {
        model.loadTypeTags(EvraTorApp.mContext.getCityID(), productType, new Subscriber<HotelStartBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HotelStartBean hotelStartBean) {
                // The whole bean is handed over with no response check.
                view.setHotelListStartTag(hotelStartBean);
            }

        });
    }

    /**
     * Location is optional: when getLocationInfo returns null, both coordinates are sent as null.
     * Unlike loadListData, this load shows progress first, and it passes longitude ahead of
     * latitude.
     */
    public void loadActivityListData(String tagId, String str, int pn, String productType) {
        String latoTude = null;
        String lonTude = null;
        EvratorLocationInfo evratorLocationInfo = EvraTorApp.mContext.getLocationInfo();
        if (evratorLocationInfo != null) {
            lonTude = evratorLocationInfo.getLongitude();
            latoTude = evratorLocationInfo.getLatitude();
        }
        view.showProgress();
        model.loadActivityListData(11, EvraTorApp.mContext.getToken(), EvraTorApp.mContext.getCityID(), "activity", tagId, str, pn, 10, productType, lonTude, latoTude, new Subscriber<ScenicSpotListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(ScenicSpotListBean scenicSpotListBean) {
                if (scenicSpotListBean.isSuccessful()) {
                    // Same replace-or-append rule on pn as in loadListData.
                    if (pn <= 1) {
                        view.setListData(scenicSpotListBean.getData());
                    } else {
                        view.addListData(scenicSpotListBean.getData());
                    }
                } else {
                    if (pn <= 1) {
                        view.showLoadFailMsg(null);
                    } else {
                        ToastUtil.showNormalShortToast(scenicSpotListBean.getMsg());
                    }
                }

            }
        });
    }

    /**
     * Tags are fetched by product id only, without the city id that loadTypeTags sends; results
     * reach the same setHotelListStartTag call.
     */
    public void loadActivityTypeTags(int productId) {
        model.loadActivityTypeTags(productId, new Subscriber<HotelStartBean>() {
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
}
