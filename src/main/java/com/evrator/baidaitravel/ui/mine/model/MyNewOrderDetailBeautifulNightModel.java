/*
 * Contract that loads a BeautifulNightOrderDetailBean from two key strings and passes it to a
 * Subscriber.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.BeautifulNightOrderDetailBean;

import rx.Subscriber;

public interface MyNewOrderDetailBeautifulNightModel {
    void loadData(Context context, String key, String key2, Subscriber<BeautifulNightOrderDetailBean> listSubscriber);
}
