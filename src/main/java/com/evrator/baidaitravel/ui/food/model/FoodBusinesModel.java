/*
 * Declares asynchronous loads of business data and of a paged grid list, both filtered by city and
 * district and delivered to a caller-supplied RxJava Subscriber.
 */
package com.evrator.baidaitravel.ui.food.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.food.bean.FoodBusinesBean;
import com.evrator.baidaitravel.ui.food.bean.FoodGradleViewBean;

import rx.Subscriber;

public interface FoodBusinesModel {
    void loadData(Context context,String url,int cityid,String districtid,Subscriber<FoodBusinesBean> subscriber);
    void getList(Context context,String url,int cityid,String districtid,int page,Subscriber<FoodGradleViewBean> subscriber);
}
