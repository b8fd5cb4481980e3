/*
 * Presenter for the destination list that is itself the RxJava Subscriber of the model's request.
 * loadData starts the fetch, and onNext or onError then hide the view's progress and show either
 * the data or the error message.
 */
package com.evrator.baidaitravel.ui.main.home.presenter.impl;

import android.content.Context;
import android.os.Bundle;

import com.evrator.baidaitravel.ui.main.destination.presenter.IDestinationPresenter;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationResponseBean;
import com.evrator.baidaitravel.ui.main.home.model.impl.ChooseDestinationModelImpl;
import com.evrator.baidaitravel.ui.main.home.view.IHomeView;

import rx.Subscriber;

public class ChooseDestinationImpl extends Subscriber<ChooseDestinationResponseBean> implements IDestinationPresenter {

    private ChooseDestinationModelImpl model;
    private IHomeView mIHomeView;
    private Context mContext;

    public ChooseDestinationImpl(Context mContext, IHomeView mIHomeView) {
        this.mIHomeView = mIHomeView;
        model = new ChooseDestinationModelImpl();
        this.mContext = mContext;
    }

    @Override
    public void startActivity(Class<?> target, Bundle bundle) {

    }

    @Override
    public void startActivity(Class<?> target, Bundle bundle, boolean isFinish) {

    }

    @Override
    public void loadData(int actionType) {
        // Passing this makes the presenter receive the callbacks below on the main thread.
        model.getChooseDestiantion(mContext,this);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        mIHomeView.hideProgress();
        mIHomeView.showLoadFailMsg(e.getMessage());

    }

    @Override
    public void onNext(ChooseDestinationResponseBean chooseDestinationBeen) {
        mIHomeView.hideProgress();
        // The view receives whatever getData returns from the response's base class, not the
        // laters or online lists directly.
        mIHomeView.addData(chooseDestinationBeen.getData());

    }
}
