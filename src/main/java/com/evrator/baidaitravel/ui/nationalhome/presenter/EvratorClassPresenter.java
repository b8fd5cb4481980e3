/*
 * Fetches one page of class items through its own EvratorClassModel and passes the outcome to the
 * view given at construction. The subscriber sends a successful bean to the view's loadData. A
 * bean that reports failure, or a stream error, ends in the view's failure message instead.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.EvratorClassItemBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.EvratorClassModel;
import com.evrator.baidaitravel.ui.nationalhome.view.IEvratorClassView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class EvratorClassPresenter {
    IEvratorClassView evratorClassView;
    Context mContext;
    EvratorClassModel evratorClassModel;

    public EvratorClassPresenter(Context context, IEvratorClassView evratorClassView) {
        this.mContext = context;
        this.evratorClassView = evratorClassView;
        evratorClassModel = new EvratorClassModel();
    }

    /**
     * Requests the given page with a fixed page size of 10. Results arrive asynchronously through
     * the subscriber below, and the progress indicator is hidden only on error.
     */
    public void loadData(int page) {

        evratorClassModel.loadListData(page, 10, new Subscriber<EvratorClassItemBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                evratorClassView.hideProgress();
                evratorClassView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(EvratorClassItemBean itemBean) {
                if (itemBean.isSuccessful()) {
                    evratorClassView.loadData(itemBean);
                } else {
                    evratorClassView.showLoadFailMsg(null);
                }
            }
        });
    }
}
