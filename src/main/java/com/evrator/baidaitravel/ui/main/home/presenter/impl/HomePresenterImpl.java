/*
 * Presenter for the home screen. It shows progress, asks HomeModelImpl for the home beans, and
 * routes the list or the error message back to IHomeView, hiding progress in both cases.
 * Navigation goes through InvokeStartActivityUtils.
 */
package com.evrator.baidaitravel.ui.main.home.presenter.impl;

import android.content.Context;
import android.os.Bundle;

import com.evrator.baidaitravel.ui.main.destination.presenter.IDestinationPresenter;
import com.evrator.baidaitravel.ui.main.home.bean.HomeBean;
import com.evrator.baidaitravel.ui.main.home.model.impl.HomeModelImpl;
import com.evrator.baidaitravel.ui.main.home.view.IHomeView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;

import java.util.ArrayList;

import rx.Subscriber;

public class HomePresenterImpl implements IDestinationPresenter {
    private Context context;
    private IHomeView mIHomeView;
    private HomeModelImpl mHomeModel;

    public HomePresenterImpl(Context context, IHomeView IHomeView) {
        this.context = context;
        this.mIHomeView = IHomeView;
        mHomeModel = new HomeModelImpl();
    }

    @Override
    public void loadData(int homeType) {
        mIHomeView.showProgress();
        // The numeric type is sent as text, so homeType 0 becomes "0".
        mHomeModel.getHomeDetailData(context, homeType + "", new Subscriber<ArrayList<HomeBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mIHomeView.hideProgress();
                // onCompleted does nothing, so progress is cleared here and in onNext rather than
                // on completion.
                mIHomeView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(ArrayList<HomeBean> homeBean) {
                mIHomeView.hideProgress();
                mIHomeView.addData(homeBean);
            }
        });
    }

    @Override
    public void startActivity(Class<?> target, Bundle bundle) {
        // The two-argument form never finishes the current screen, because it passes isFinish as
        // false.
        startActivity(target, bundle, false);
    }

    @Override
    public void startActivity(Class<?> target, Bundle bundle, boolean isFinish) {
        InvokeStartActivityUtils.startActivity(context, target, bundle, isFinish);
    }
}
