/*
 * Implements the return-application model over ApplyReturnApi. It loads data and posts a return in
 * normal, dummy and retry forms, and it also uploads an image by path. Each of the seven methods
 * builds the API with the caller's Context, subscribes on the RxJava IO scheduler and observes on
 * the Android main thread, so Subscriber callbacks can touch views. Every method answers with a
 * ReturnGoodsImgBean, and the class keeps no state between calls.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.api.ApplyReturnApi;
import com.evrator.baidaitravel.ui.main.mine.bean.ReturnGoodsImgBean;
import com.evrator.baidaitravel.ui.main.mine.model.IApplyReturnModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyReturnModelImpl implements IApplyReturnModel,IApiConfig {
    @Override
    public void loadData(Context context, String orderNo, Subscriber<ReturnGoodsImgBean> subscriber) {
        // loadData and loadRetryData both send a single orderNo, but they reach different
        // ApplyReturnApi methods, so one cannot stand in for the other.
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .loadData(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void upLoadImage(Context context, String picPath, Subscriber<ReturnGoodsImgBean> subscriber) {
        // picPath is handed to ApplyReturnApi.upLoadImage as a plain String, and this method reads
        // no file itself.
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .upLoadImage(picPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void postApplyReturn(Context context, String orderNo, int returnType, int returnNum, double returnPrice, String returnReason, String returnPictures, Subscriber<ReturnGoodsImgBean> subscriber) {
        // returnPrice is sent as a double. The order orderNo, returnType, returnNum, returnPrice,
        // returnReason, returnPictures must match ApplyReturnApi.
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .postApplyReturn(orderNo,returnType,returnNum,returnPrice,returnReason,returnPictures)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    @Override
    public void loadDummData(Context context, String totalNo, Subscriber<ReturnGoodsImgBean> subscriber) {
        // The interface method loadDummData maps to ApplyReturnApi.loadDummyData. The value sent
        // is totalNo rather than an order number.
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .loadDummyData(totalNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void postApplyDummyReturn(Context context, String orderNo, int returnNum,String returnReason, Subscriber<ReturnGoodsImgBean> subscriber) {
        // The dummy variant sends only orderNo, returnNum and returnReason.
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .postApplyDummyReturn(orderNo,returnNum,returnReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    @Override
    public void loadRetryData(Context context, String orderNo, Subscriber<ReturnGoodsImgBean> subscriber) {
        // Retry loading sends only the order number.
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .loadRetryData(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    @Override
    public void postRetryApplyReturn(Context context, String roId, String orderNo,int returnType,int returnNum,double returnPrice, String returnReason,String returnPictures,Subscriber<ReturnGoodsImgBean> subscriber) {
        // postRetryApplyReturn calls postRetryData, forwarding roId before orderNo.
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .postRetryData(roId,orderNo,returnType,returnNum,returnPrice,returnReason,returnPictures)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
