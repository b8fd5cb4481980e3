/*
 * Loads a MyArctleBean list by int id in two forms: loadData takes a Subscriber and returns
 * nothing, while strloadData takes an Observer and returns the Subscription.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyArctleBean;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;

public interface MyArctleModel {
    void loadData(Context context, int id, Subscriber<ArrayList<MyArctleBean>> subscriber);
    Subscription strloadData(Context context, int id, Observer<ArrayList<MyArctleBean>> subscriber);
}
