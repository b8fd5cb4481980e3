package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.ReturnGoodsImgBean;

import rx.Subscriber;

public interface IApplyReturnModel {
    void loadData(Context context,String orderNo, Subscriber<ReturnGoodsImgBean> subscriber);

    void upLoadImage(Context context,String picPath, Subscriber<ReturnGoodsImgBean> subscriber);

    void postApplyReturn(Context context,String orderNo,int returnType,int returnNum,double returnPrice,String returnReason,String returnPictures, Subscriber<ReturnGoodsImgBean> subscriber);

    void loadDummData(Context context, String totalNo, Subscriber<ReturnGoodsImgBean> subscriber);

    /**
     * Takes only the order number, return count and reason, with no return type, price or
     * pictures.
     */
    void postApplyDummyReturn(Context context,String orderNo,int returnNum,String returnReason, Subscriber<ReturnGoodsImgBean> subscriber);
    
    void loadRetryData(Context context, String orderNo, Subscriber<ReturnGoodsImgBean> subscriber);
    
    /**
     * Unlike postApplyReturn, the return order id roId comes before the order number.
     */
    void postRetryApplyReturn(Context context,String roId,String orderNo,int returnType,int returnNum,double returnPrice,String returnReason,String returnPictures, Subscriber<ReturnGoodsImgBean> subscriber);

}
