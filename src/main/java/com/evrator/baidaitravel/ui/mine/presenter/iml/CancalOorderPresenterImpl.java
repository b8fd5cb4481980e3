/*
 * Cancels an order from the order-detail view. CancalOrder2 shows progress and passes the order id
 * to CancalOorderModelImpl. It handles the MyOrderDetailBean reply in an RxJava Subscriber, which
 * hides progress on every outcome and forwards only successful replies to addData.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.iml.CancalOorderModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.CancalOorderPresenter;
import com.evrator.baidaitravel.ui.mine.view.CancanlOoderView;

import rx.Subscriber;

public class CancalOorderPresenterImpl implements CancalOorderPresenter {
    Context context;
    /**
     * Named like its type; calls such as CancanlOoderView.showProgress() resolve to this field,
     * because Java prefers a variable over a type when a simple name could mean either.
     */
    CancanlOoderView CancanlOoderView;
    CancalOorderModelImpl cancalOorderModelImpl;

    public CancalOorderPresenterImpl(Context context, CancanlOoderView view) {
        this.context = context;
        this.CancanlOoderView = view;
        cancalOorderModelImpl = new CancalOorderModelImpl();

    }


    @Override
    public void CancalOrder2(final Context context, String orderId) {
        CancanlOoderView.showProgress();
        cancalOorderModelImpl.CancalOrder2(context, orderId, new Subscriber<MyOrderDetailBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors only clear the progress; no message is shown to the user.
                CancanlOoderView.hideProgress();
            }

            @Override
            public void onNext(MyOrderDetailBean myOrderDetailBean) {
                CancanlOoderView.hideProgress();
                if (myOrderDetailBean.isSuccessful()) {
                    CancanlOoderView.addData(context, myOrderDetailBean);
                }
            }
        });
    }
}
