/*
 * Declares one call that loads a MineBean for a token and user name and delivers it to the
 * Subscriber.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;

import rx.Subscriber;

public interface IMineCenterModel {

    void loadData(Context context, String token, String userName, Subscriber<MineBean> subscriber);
}
