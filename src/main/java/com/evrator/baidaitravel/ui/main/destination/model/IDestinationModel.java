/*
 * Contract for loading one home page of destination rows: loadData pushes them to a Subscriber,
 * while strloadData takes any Observer and returns the Subscription so the caller can cancel.
 */
package com.evrator.baidaitravel.ui.main.destination.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;

public interface IDestinationModel {

    void loadData(Context context, int page, Subscriber<ArrayList<IDestinationBean>> subscriber);

    Subscription strloadData(Context context, int page, Observer<ArrayList<IDestinationBean>> observer);
}
