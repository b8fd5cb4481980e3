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

/**
 * All seven calls follow one pattern: build ApplyReturnApi with the context, run on io, and
 * deliver on the main thread. Unsubscribing the passed Subscriber stops delivery.
 */
public class ApplyReturnModelImpl implements IApplyReturnModel,IApiConfig {
    @Override
    public void loadData(Context context, String toke, Subscriber<ReturnGoodsImgBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .loadData(toke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void upLoadImage(Context context, String toke, Subscriber<ReturnGoodsImgBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .upLoadImage(toke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void postApplyReturn(Context context, String toke, int orderId, int returnType, double refund, String rush, String remarks, Subscriber<ReturnGoodsImgBean> subscriber) {
        // refund is sent as a double. The order orderId, returnType, refund, rush, remarks must
        // match ApplyReturnApi.
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .postApplyReturn(toke,orderId,returnType,refund,rush,remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    @Override
    public void loadDummData(Context context, String toke, Subscriber<ReturnGoodsImgBean> subscriber) {
        // loadDummData maps to the API method loadDummyData, whose name differs from the
        // interface's.
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .loadDummyData(toke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void postApplyDummyReturn(Context context, String toke, int orderId,String rush, Subscriber<ReturnGoodsImgBean> subscriber) {
        // The dummy variant sends only orderId and rush.
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .postApplyDummyReturn(toke,orderId,rush)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    @Override
    public void loadRetryData(Context context, String toke, Subscriber<ReturnGoodsImgBean> subscriber) {
        // Retry loading sends only the token.
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .loadRetryData(toke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    @Override
    public void postRetryApplyReturn(Context context, String toke, String orderId,int returnType,int quantity,double refund, String rush,String remarks,Subscriber<ReturnGoodsImgBean> subscriber) {
        // postRetryApplyReturn calls postRetryData, forwarding orderId as a String and quantity
        // before refund.
        RestAdapterUtils.getRestAPI(BASE_URL, ApplyReturnApi.class,context)
                .postRetryData(toke,orderId,returnType,quantity,refund,rush,remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
