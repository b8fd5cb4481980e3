package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.ReturnGoodsImgBean;

import rx.Subscriber;

public interface IApplyReturnModel {
    void loadData(Context context,String toke, Subscriber<ReturnGoodsImgBean> subscriber);

    void upLoadImage(Context context,String toke, Subscriber<ReturnGoodsImgBean> subscriber);

    void postApplyReturn(Context context,String toke,int orderId,int returnType,double refund,String rush,String remarks, Subscriber<ReturnGoodsImgBean> subscriber);

    void loadDummData(Context context, String toke, Subscriber<ReturnGoodsImgBean> subscriber);

    /**
     * Takes only the order id and rush text, with no return type, refund or remarks.
     */
    void postApplyDummyReturn(Context context,String toke,int orderId,String rush, Subscriber<ReturnGoodsImgBean> subscriber);
    
    void loadRetryData(Context context, String toke, Subscriber<ReturnGoodsImgBean> subscriber);
    
    /**
     * Unlike postApplyReturn, orderId is a String here, and quantity sits between returnType and
     * refund.
     */
    void postRetryApplyReturn(Context context,String toke,String orderId,int returnType,int quantity,double refund,String rush,String remarks, Subscriber<ReturnGoodsImgBean> subscriber);

}
