/*
 * Submits a receipt confirmation for one order id. The view shows progress, the model sends the
 * request, and the Subscriber hides progress again. Only a response flagged successful reaches the
 * view, through addReceivedData with the context and the whole bean. A flagged failure and a
 * thrown error both just hide progress without showing a message.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.iml.SubmitReceivedProModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.SubmitReceicedProPresenter;
import com.evrator.baidaitravel.ui.mine.view.SubmitReceicedProView;

import rx.Subscriber;

public class SubmitReceicedPresenterImpl implements SubmitReceicedProPresenter {

    Context context;
    SubmitReceicedProView submitReceicedProView;
    SubmitReceivedProModelImpl submitReceivedProModelImpl;

    public SubmitReceicedPresenterImpl(Context context, SubmitReceicedProView submitReceicedProView) {
        this.context = context;
        this.submitReceicedProView = submitReceicedProView;
        submitReceivedProModelImpl = new SubmitReceivedProModelImpl();
    }

    @Override
    public void submitReceicedPro(Context context, String id) {

        submitReceicedProView.showProgress();
        submitReceivedProModelImpl.submitReceivedPro(context, id, new Subscriber<MyOrderDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                submitReceicedProView.hideProgress();
            }

            @Override
            public void onNext(MyOrderDetailBean myOrderDetailBean) {
                submitReceicedProView.hideProgress();
                if (myOrderDetailBean.isSuccessful()) {
                    // Inside the anonymous class, context is the method parameter, which shadows
                    // the field. The view therefore receives the caller's context rather than the
                    // one stored in the constructor.
                    submitReceicedProView.addReceivedData(context , myOrderDetailBean);
                }
            }
        });
    }
}
