/*
 * Contract that loads a MyNewGrowthBean for one key string and passes it to a Subscriber.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyNewGrowthBean;

import rx.Subscriber;

public interface MyNewGrowthModel {
    void loadDataGrowth(Context context, String key, Subscriber<MyNewGrowthBean> listSubscriber);
}
