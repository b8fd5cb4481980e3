/*
 * Model contract: fetch the app version and deliver the result to a caller-supplied subscriber.
 */
package com.evrator.baidaitravel.ui_ver4.update.model;

import android.content.Context;

import com.evrator.baidaitravel.ui_ver4.update.bean.UpdateBean;

import rx.Subscriber;

public interface IUpdateModel {
 
    void loadUpDate(Context context, Subscriber<UpdateBean> subscriber);

}
