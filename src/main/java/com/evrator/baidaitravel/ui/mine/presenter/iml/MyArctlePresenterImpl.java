/*
 * Loads the user's article list page by page, and the presenter itself is the RxJava Observer that
 * receives each ArrayList of MyArctleBean. loadData keeps one active Subscription, so a new page
 * request first cancels any pending one before the model is asked again. Results go to
 * MyArctileView.refreshView. The presenter also forwards activity launches to
 * InvokeStartActivityUtils with its stored context.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;
import android.os.Bundle;

import com.evrator.baidaitravel.ui.mine.bean.MyArctleBean;
import com.evrator.baidaitravel.ui.mine.model.iml.MyArctleModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.MyArctlePresenter;
import com.evrator.baidaitravel.ui.mine.view.MyArctileView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;

public class MyArctlePresenterImpl implements MyArctlePresenter, Observer<ArrayList<MyArctleBean>> {

    private Context context;
    private MyArctileView myArctileView;
    private MyArctleModelImpl myArctleModelImpl;
    private Subscriber<ArrayList<MyArctleBean>> destinationSub;

    /**
     * Holds the subscription of the most recent load, so that load can be cancelled before the
     * next one starts.
     */
    protected Subscription subscription;

    public MyArctlePresenterImpl(Context context, MyArctileView myArctileView) {

        this.context = context;
        this.myArctileView = myArctileView;
        myArctleModelImpl = new MyArctleModelImpl();
    }

    @Override
    public void loadData(int pageNo) {
        myArctileView.showProgress();

        // Unsubscribing a request that is still running keeps an older page from reaching onNext
        // after a newer page has been asked for.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        subscription = myArctleModelImpl.strloadData(context, pageNo, this);

    }

    @Override
    public void startActivity(Class<?> activityCla, Bundle param) {

        // Defaults isClearTop to false.
        startActivity(activityCla, param, false);
    }

    @Override
    public void startActivity(Class<?> activityCla, Bundle param, boolean isClearTop) {

        InvokeStartActivityUtils.startActivity(context, activityCla, param, isClearTop);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        myArctileView.hideProgress();
        // The exception's own message is passed to the view, and it may be null.
        myArctileView.showLoadFailMsg(e. getMessage());
    }

    @Override
    public void onNext(ArrayList<MyArctleBean> strList) {
        myArctileView.hideProgress();
        myArctileView.refreshView(myArctileView,strList);
    }
}
