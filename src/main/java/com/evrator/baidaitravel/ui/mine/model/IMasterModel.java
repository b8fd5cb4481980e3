/*
 * Contract with three calls on one master, each taking a string and an int: loading its info,
 * focusing and unfocusing it. All three deliver a MasterInfoBean to a Subscriber.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MasterInfoBean;

import rx.Subscriber;

public interface IMasterModel {
    void loadData(Context context,String token, int masterId, Subscriber<MasterInfoBean> subscriber);
    void foucsMaster(Context context,String key, int first, Subscriber<MasterInfoBean> listSubscriber);
    void unFoucsMaster(Context context,String key, int first, Subscriber<MasterInfoBean> listSubscriber);
}
