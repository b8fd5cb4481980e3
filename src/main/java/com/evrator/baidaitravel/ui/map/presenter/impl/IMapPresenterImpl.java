/*
 * Requests a page of map data through IMapImpl and passes the outcome to an IMapView. loadData
 * shows progress first and picks one of two request shapes by newType. Each subscriber callback
 * then hides progress before showing either the bean or an error. The context and view are fixed
 * in the constructor and shared by both branches; the context argument given to loadData is not
 * forwarded, this.mContext is sent instead.
 */
package com.evrator.baidaitravel.ui.map.presenter.impl;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.map.bean.IMapBean;
import com.evrator.baidaitravel.ui.map.model.impl.IMapImpl;
import com.evrator.baidaitravel.ui.map.presenter.IMapPresenter;
import com.evrator.baidaitravel.ui.map.view.IMapView;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class IMapPresenterImpl implements IMapPresenter, IApiConfig {


    private Context mContext;
    private IMapView mImapView;
    private IMapImpl imapImpl;


    /**
     * Builds the model once here, so every loadData call reuses the same IMapImpl.
     */
    public IMapPresenterImpl(Context context, IMapView iMapView) {


        this.mContext = context;
        this.mImapView=iMapView;
        imapImpl=new IMapImpl();
        EvraTorApp.mContext.getToken();

    }

    /**
     *地图列表的数据请求
     */
    @Override
    public void loadData(Context mContext, String mPio, String name, String tel, String address, String cityName, String newType,
                         String mPage, String mPageSize) {
        mImapView.showProgress();

        // Type "17" queries by mPio and sends nulls for name, tel and address; any other type,
        // null included, sends a null mPio with the name, tel and address fields instead.
        if ("17".equals(newType)){
            imapImpl.loadData(this.mContext, mPio, null, null, null, cityName, newType, mPage, mPageSize,
                    new Subscriber<IMapBean>() {
                @Override
                public void onCompleted() {

                }

                // A failed request in this branch only shows a toast; unlike the other branch, it
                // does not call showLoadFailMsg.
                @Override
                public void onError(Throwable e) {

                    mImapView.hideProgress();
                    ToastUtil.showNormalLongToast(R.string.net_fail_retry);
                }

                @Override
                public void onNext(IMapBean imapBean) {
                    // Only code 200 reaches addData; any other code hides progress and shows a
                    // toast, and addData is not called.
                    if (imapBean.getCode()==200){
                        mImapView.hideProgress();
                        mImapView.addData(imapBean);
                    }else {
                        mImapView.hideProgress();
                        ToastUtil.showNormalLongToast(R.string.net_fail_update);
                    }

                }
            });

        }else {
            imapImpl.loadData(this.mContext, null, name, tel, address, cityName, newType, mPage, mPageSize,
                    new Subscriber<IMapBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mImapView.hideProgress();
                            mImapView.showLoadFailMsg(IMapPresenterImpl.this.mContext.getString(R.string.net_fail_retry));

                        }

                        @Override
                        public void onNext(IMapBean imapBean) {
                            if (imapBean.getCode()==200){
                                mImapView.hideProgress();
                                mImapView.addData(imapBean);
                            }else {
                                mImapView.hideProgress();
                                ToastUtil.showNormalLongToast(R.string.net_fail_retry);
                            }



                        }
                    });
        }

    }
}
