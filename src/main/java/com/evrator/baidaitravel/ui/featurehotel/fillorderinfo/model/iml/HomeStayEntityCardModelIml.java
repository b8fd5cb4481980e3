/*
 * Loads member card data for a hostel by passing hostelId and token to loadEntityCardData, running
 * the request on the io scheduler and delivering the HomeStayVipCardBean to the caller's
 * subscriber on the Android main thread.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.api.HomeStayFillOrderApi;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.HomeStayVipCardBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.model.HomeStayEntityCardModer;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * Function:会员卡信息实现类
 */

public class HomeStayEntityCardModelIml implements HomeStayEntityCardModer,IApiConfig{

    /**
     * 获取会员卡数据
     */
    @Override
    public void getEntityCardData(Context mContext, String token, int hostelId, int roomId, Subscriber<HomeStayVipCardBean> subscriber) {
        // The API method takes hostelId before token, the reverse of this method's parameter
        // order.
        RestAdapterUtils.getRestAPI(BASE_URL,HomeStayFillOrderApi.class)
                .loadEntityCardData(hostelId,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
