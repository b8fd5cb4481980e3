/*
 * Declares two asynchronous loads that hand their results to a caller-supplied RxJava Subscriber
 * rather than returning them: article data by city, and activity data by id.
 */
package com.evrator.baidaitravel.ui.food.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.NewActBean;

import rx.Subscriber;

public interface FoodArticleModel {
    void loadData(Context context,String url,int cityid,Subscriber<FoodArticleBean> subscriber);

    void loadDataForeAct(Context context,String id,int actid,Subscriber<NewActBean> subscriber);
}
