/*
 * Loads the user's footprint trips page by page for the MyFootTripView through a MyFootModelImpl.
 * Each load shows progress. The Subscriber hides it and then either replaces the list with the
 * first page, shows a failure, or appends a later page.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.model.iml.MyFootModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.MyFoootTripListPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.MyFootTripView;
import com.evrator.baidaitravel.ui.nearplay.bean.MyFootBean;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MyFootTripListPresenterImpl implements MyFoootTripListPresenter {
    Context mContext;
    MyFootTripView myFootTripView;
    MyFootModelImpl nearPlayModleImpl;

    public MyFootTripListPresenterImpl(Context context, MyFootTripView myFootTripView) {
        mContext = context;
        this.myFootTripView = myFootTripView;
        nearPlayModleImpl = new MyFootModelImpl();
    }

    @Override
    public void loadDataFoot(Context context, String token, final int page, int pager) {
        myFootTripView.showProgress();
        // The model is called with a page size of 10; page is final so the Subscriber can test it
        // when the response arrives.
        nearPlayModleImpl.loadDataFood(context, token, page, 10, new Subscriber<MyFootBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                myFootTripView.hideProgress();
                myFootTripView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyFootBean my) {
                myFootTripView.hideProgress();
                // page is an int here, so no parsing is needed: 1 or below, e.g. 0, requires code
                // 200 and calls addDataFood, while 2 and above go to addDataFoodMore unchecked.
                if (page <= 1) {
                    if (my.getCode() == 200) {   //成功返回
                        myFootTripView.hideProgress();
                        myFootTripView.addDataFood(my);
                    } else {//失败
                        myFootTripView.showLoadFailMsg(null);
                    }
                } else {
                    myFootTripView.addDataFoodMore(my);
                }
            }
        });
    }
}
