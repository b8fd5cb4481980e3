/*
 * Loads the refund schedule. loadCollect shows progress and passes a subscriber to the model this
 * presenter owns. When the subscriber fires, it hides progress and either hands a successful bean
 * to the view or reports a failure.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.RefundScheduleBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.RefundScheduleModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.RufundSchedulePresenter;
import com.evrator.baidaitravel.ui.main.mine.view.RefundScheduleView;

import rx.Subscriber;

public class RefundSchedulePresenterImpl implements RufundSchedulePresenter {

    Context mContext;
    RefundScheduleView refundScheduleView;
    RefundScheduleModelImpl refundScheduleModelImpl;

    public RefundSchedulePresenterImpl(Context context, RefundScheduleView refundScheduleView) {
        this.mContext = context;
        this.refundScheduleView = refundScheduleView;
        refundScheduleModelImpl = new RefundScheduleModelImpl();
    }

    @Override
    public void loadCollect(Context context, String type) {
        refundScheduleView.showProgress();
        refundScheduleModelImpl.loadCollect(context, type, new Subscriber<RefundScheduleBean>() {
            @Override
            public void onCompleted() {

            }

            // A transport error forwards the exception's message, which Throwable.getMessage may
            // return as null. An unsuccessful response sends an empty string instead, so the view
            // receives failure text in two forms.
            @Override
            public void onError(Throwable e) {
                refundScheduleView.hideProgress();
                refundScheduleView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(RefundScheduleBean refundScheduleBean) {
                refundScheduleView.hideProgress();
                if (refundScheduleBean.isSuccessful()) {
                    refundScheduleView.addData(refundScheduleBean);
                } else {
                    refundScheduleView.showLoadFailMsg("");
                }
            }
        });
    }
}
