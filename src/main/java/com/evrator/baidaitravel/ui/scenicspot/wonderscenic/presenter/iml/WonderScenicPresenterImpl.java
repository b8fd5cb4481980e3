/*
 * Connects an IWonderScenicView to a WonderScenicModelImpl built with the same context and this
 * presenter. loadWonderScenicData requests page pn of a product's sub-products, ten per page. Each
 * response is handed to the view's addData after hiding progress, whatever pn is. Errors call
 * showLoadFailMsg with null.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.bean.WonderScenicBean;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.model.WonderScenicModelImpl;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter.IWonderScenicPresenter;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.view.IWonderScenicView;

import rx.Subscriber;

public class WonderScenicPresenterImpl implements IWonderScenicPresenter {
    private Context mContext;

    private IWonderScenicView view;

    private WonderScenicModelImpl model;

    public WonderScenicPresenterImpl(Context mContext, final IWonderScenicView view) {
        this.mContext = mContext;
        this.view = view;
        model = new WonderScenicModelImpl(mContext, this);
    }


    @Override
    public void loadWonderScenicData( int productId, int pn) {
        model.onLoadWonderScenicDataFromHttp(productId, pn, 10, new Subscriber<WonderScenicBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(WonderScenicBean bean) {
                // Progress is hidden before the data is added, on every response received.
                view.hideProgress();
                view.addData(bean);

            }
        });

    }
}
