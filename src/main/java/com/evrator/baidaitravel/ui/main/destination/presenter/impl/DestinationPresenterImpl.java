/*
 * Drives the destination screen. loadData asks DestinationModelImpl for a list of IDestinationBean
 * items, and this presenter observes the result itself. Only one load is live at a time, because
 * the previous request's Subscription is kept and cancelled before a new one starts. Results go to
 * the view's refreshView, and errors hide progress and show the exception message. Activity
 * launches and the YongLe web entry are delegated to utility classes using the stored context.
 */
package com.evrator.baidaitravel.ui.main.destination.presenter.impl;

import android.content.Context;
import android.os.Bundle;

import com.evrator.baidaitravel.ui.main.destination.bean.DestinationBean;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.ui.main.destination.model.impl.DestinationModelImpl;
import com.evrator.baidaitravel.ui.main.destination.presenter.IDestinationPresenter;
import com.evrator.baidaitravel.ui.main.destination.view.IDestinationView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.YongLeUtils;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;

public class DestinationPresenterImpl implements IDestinationPresenter, Observer<ArrayList<IDestinationBean>> {
    private DestinationModelImpl destinationModel;
    private IDestinationView iDestinationView;
    private Subscriber<ArrayList<DestinationBean>> destinationSub;
    private Context context;
    /**
     * Holds the request last returned by strloadData and is replaced on every loadData call.
     */
    protected Subscription subscription;

    public DestinationPresenterImpl(Context context, IDestinationView iDestinationView) {
        this.context = context;
        this.iDestinationView = iDestinationView;
        destinationModel = new DestinationModelImpl();
    }

    @Override
    public void loadData(int loadType) {
        iDestinationView.showProgress();
        // Unsubscribing first stops a slower earlier request from delivering after a newer one,
        // for example when the load type changes quickly.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = destinationModel.strloadData(context,loadType, this);
    }


    @Override
    public void startActivity(Class<?> cls, Bundle bundle) {
        // The short form never finishes the current activity.
        startActivity(cls, bundle, false);
    }

    @Override
    public void startActivity(Class<?> cls, Bundle bundle, boolean finishCurrentActivity) {
        InvokeStartActivityUtils.startActivity(context, cls, bundle, finishCurrentActivity);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        iDestinationView.hideProgress();
        iDestinationView.showLoadFailMsg(e.getMessage());
    }

    @Override
    public void onNext(ArrayList<IDestinationBean> iDestinationBeens) {
        // The view is passed to itself as the first argument.
        iDestinationView.refreshView(iDestinationView, iDestinationBeens);
    }

    public void openYongLeWeb(){
        // Uses the city name saved in shared preferences rather than a value passed in.
        YongLeUtils.enterYongle(context,SharedPreferenceHelper.getCityName(),iDestinationView);
    }
}
