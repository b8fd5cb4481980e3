/*
 * Fetches data for a homestay fill-order screen through the HomeStayFillOrderApi REST interface:
 * the order page, order creation, the total cost of a pricing scheme and the hotel style. Each
 * method builds the API at BASE_URL through RestAdapterUtils, runs the request on the RxJava io
 * scheduler and delivers the result to the caller's Subscriber on the Android main thread. Only
 * the order-page call changes its result first, turning each pricing scheme's dotted date strings
 * into epoch milliseconds before the subscriber sees it. The class keeps no fields, so its methods
 * may be called in any order.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.model;

import android.text.TextUtils;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.featurehotel.bean.OrderPriceBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.api.HomeStayFillOrderApi;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.CreateOrderBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.FillOrderBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.HotleStyleBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PricingSchemeListBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FillOrderModel implements IApiConfig {

    public void getCreateOrderPage(String hostelId,
                                   String specId,
                                   String token,
                                   String beginTime,
                                   Subscriber<FillOrderBean> subscriber) {

        // The token arrives as the third parameter but is passed fourth, after beginTime, so the
        // argument order here must follow the API method's own signature.
        RestAdapterUtils.getRestAPI(BASE_URL,HomeStayFillOrderApi.class)
                .getCreateOrderPage(hostelId,specId,beginTime,token)
                .map(new Func1<FillOrderBean, FillOrderBean>() {
                    @Override
                    public FillOrderBean call(FillOrderBean fillOrderBean) {

                        // Runs on the io thread before delivery; a response with no data or no
                        // scheme list passes through unchanged.
                        if (fillOrderBean.getData() != null&&fillOrderBean.getData().getPricingSchemeList() != null){
                            for (PricingSchemeListBean pricingSchemeListBean : fillOrderBean.getData().getPricingSchemeList()){
                                // Schemes with an empty or null start or end string are skipped,
                                // so their long fields are left as the bean already had them.
                                if (!TextUtils.isEmpty(pricingSchemeListBean.getStartTime())
                                        && !TextUtils.isEmpty(pricingSchemeListBean.getEndTime())){
                                    try {
                                        // A new formatter is built for each scheme and parses in
                                        // the device's default time zone, so a year, month and day
                                        // joined by dots becomes the epoch milliseconds of local
                                        // midnight on that day.
                                        DateFormat dfs = new SimpleDateFormat("yyyy.MM.dd");
                                        pricingSchemeListBean.setStartTiemLong(dfs.parse(pricingSchemeListBean.getStartTime()).getTime());
                                        pricingSchemeListBean.setEndTiemLong(dfs.parse(pricingSchemeListBean.getEndTime()).getTime());
                                    } catch (ParseException e) {
                                        //转换失败
                                        pricingSchemeListBean.setStartTime("");
                                        // Both strings are cleared even when only the end date
                                        // failed; in that case the start value stored just above
                                        // stays set.
                                        pricingSchemeListBean.setEndTime("");
                                    }
                                }
                            }
                        }
                        // The same bean instance is returned, changed in place.
                        return fillOrderBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * No mapping step, so the subscriber gets the CreateOrderBean exactly as parsed; arguments go
     * in id, userSignature, token, endTime order.
     */
    public void createOrderHostel(String id,String userSignature,String token,String endTime,Subscriber<CreateOrderBean> subscriber){
            RestAdapterUtils.getRestAPI(BASE_URL,HomeStayFillOrderApi.class)
                    .createOrderHostel(id,userSignature,token,endTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
    }

    /**
     * The start and end strings are sent as given, without the parsing the order page applies.
     */
    public void getPricingschemeTotalCost(String id,String startTime,String endTime,String token,Subscriber<OrderPriceBean> subscriber){
            RestAdapterUtils.getRestAPI(BASE_URL,HomeStayFillOrderApi.class)
                    .getPricingschemeTotalCost(id,startTime,endTime,token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
    }
    public void getHotelStyle(String id,String token,Subscriber<HotleStyleBean> subscriber){
            RestAdapterUtils.getRestAPI(BASE_URL,HomeStayFillOrderApi.class)
                    .getHotelStyle(id,token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
    }
}
