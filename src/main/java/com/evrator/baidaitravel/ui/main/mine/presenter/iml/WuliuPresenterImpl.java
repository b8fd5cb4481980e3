/*
 * Serves two requests for an order. commitWuliufinish submits the order id with an express company
 * code and express number, and selectWuliuCompany fetches the data the view receives through
 * selectWuliu. Each method shows progress, hands a subscriber to the model this presenter owns,
 * and hides progress in onNext and onError.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.WuliuCommitBean;
import com.evrator.baidaitravel.ui.main.mine.bean.WuliuSelectBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.WuliuModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.WuliuPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.WuliuMesView;

import rx.Subscriber;

public class WuliuPresenterImpl implements WuliuPresenter {

    Context context;
    WuliuMesView wuliuMesView;
    WuliuModelImpl wuliuModelImpl;

    public WuliuPresenterImpl(Context context, WuliuMesView wuliuMesView) {
        this.context = context;
        this.wuliuMesView = wuliuMesView;
        wuliuModelImpl = new WuliuModelImpl();
    }

    @Override
    public void commitWuliufinish(Context context, String orderId, String expressCompanyCode, String expressNo) {
        wuliuMesView.showProgress();
        wuliuModelImpl.commitWuliufinish(context, orderId, expressCompanyCode, expressNo, new Subscriber<WuliuCommitBean>() {
            @Override
            public void onError(Throwable e) {
                wuliuMesView.hideProgress();
            }

            @Override
            public void onNext(WuliuCommitBean wuliuCommitBean) {
                wuliuMesView.hideProgress();
                // The commit result is judged by isSuccessful, while the selection below checks
                // code 200. In both methods a failed response or an error only hides progress, and
                // the view gets no message.
                if (wuliuCommitBean.isSuccessful()) {
                    wuliuMesView.addData(wuliuCommitBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void selectWuliuCompany(Context context) {
        wuliuMesView.showProgress();
        wuliuModelImpl.selectWuliuCompany(context, new Subscriber<WuliuSelectBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                wuliuMesView.hideProgress();
            }

            @Override
            public void onNext(WuliuSelectBean wuliuSelectBean) {
                wuliuMesView.hideProgress();
                // The constant is written first, so the comparison reads code 200 against the int
                // that getCode returns; any other code skips selectWuliu.
                if (200 == wuliuSelectBean.getCode()) {
                    wuliuMesView.selectWuliu(wuliuSelectBean);
                }
            }
        });
    }
}
