/*
 * Loads the user's growth data through MyNewGrowthModelImpl and reports it to MyNewGrowthView.
 * Progress is shown before the request and hidden on both outcomes. A response with code 200 goes
 * to addGrowthData. Any other code, or an error, shows a fail message with null text, and an error
 * is also logged.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyNewGrowthBean;
import com.evrator.baidaitravel.ui.mine.model.iml.MyNewGrowthModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.MyNewGrowthPresenter;
import com.evrator.baidaitravel.ui.mine.view.MyNewGrowthView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MyNewGrowthPresenterImpl implements MyNewGrowthPresenter {

    MyNewGrowthModelImpl myNewGrowthModelImpl;
    MyNewGrowthView myNewGrowthView;
    Context mContext;

    public MyNewGrowthPresenterImpl(Context context, MyNewGrowthView myNewGrowthView) {
        mContext = context;
        this.myNewGrowthView = myNewGrowthView;
        this.myNewGrowthModelImpl = new MyNewGrowthModelImpl();
    }

    /**
     * The model receives the caller's context, and the mContext stored by the constructor is not
     * used here.
     */
    @Override
    public void loadDataGrowth(Context context, String accessToken) {
        myNewGrowthView.showProgress();
        myNewGrowthModelImpl.loadDataGrowth(context, accessToken, new Subscriber<MyNewGrowthBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                myNewGrowthView.hideProgress();
                myNewGrowthView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyNewGrowthBean dataBean) {
                myNewGrowthView.hideProgress();
                if (dataBean.getCode() == 200) {
                    myNewGrowthView.addGrowthData(dataBean);
                } else {
                    myNewGrowthView.showLoadFailMsg(null);
                }
            }
        });
    }
}
