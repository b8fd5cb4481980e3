/*
 * Loads a refund's details and sends the commit and cancel actions for it. Each action passes a
 * fresh RxJava subscriber to a model this presenter creates. None of the three methods shows or
 * hides progress, and each onNext passes the response straight to the view, so judging the result
 * falls to the view. Failures differ: loading stays silent, while commit and cancel each toast a
 * different string resource.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.mine.bean.CancallRefundBackBean;
import com.evrator.baidaitravel.ui.main.mine.bean.CommitRefundBackBean;
import com.evrator.baidaitravel.ui.main.mine.bean.OrderDetailRefundBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.OrderDetailRefundModleImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.OrderDetailRefundPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.OrderDetailRefundView;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class OrderDetailRefundPresenterImpl implements OrderDetailRefundPresenter {
    Context context;
    OrderDetailRefundView orderDetailRefundView;
    OrderDetailRefundModleImpl orderDetailRefundModleImpl;
    public OrderDetailRefundPresenterImpl(Context context, OrderDetailRefundView orderDetailRefundView) {
        this.context=context;
        this.orderDetailRefundView=orderDetailRefundView;
        orderDetailRefundModleImpl=new OrderDetailRefundModleImpl();
    }

    /**
     * The type string is handed to the model as given; its meaning is settled there, not here.
     */
    @Override
    public void loadData(Context context, String type) {
        orderDetailRefundModleImpl.loadData(context, type, new Subscriber<OrderDetailRefundBean>() {
            @Override
            public void onCompleted() {

            }

            // A load error produces neither a view call nor a toast, so the screen shows no sign
            // that the request ended.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(OrderDetailRefundBean orderDetailRefundBean) {
                orderDetailRefundView.addData(orderDetailRefundBean);
            }
        });
    }

    @Override
    public void commitRefundBack(Context context, String type) {
        // As with loadData, commitRefundBack receives every response unchecked; errors produce
        // no view call, only a toast.
        orderDetailRefundModleImpl.commitRefundBack(context, type, new Subscriber<CommitRefundBackBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed commit toasts commit_fail_retry, while a failed cancel below toasts
                // act_fail.
                ToastUtil.showNormalShortToast(R.string.commit_fail_retry);
            }

            @Override
            public void onNext(CommitRefundBackBean commitRefundBackBean) {
                orderDetailRefundView.commitRefundBack(commitRefundBackBean);
            }
        });
    }

    @Override
    public void cancallRefundBack(Context context, String type) {
        // cancalRefundBack likewise receives every response unchecked; a failure leaves the view
        // untouched and shows a toast.
        orderDetailRefundModleImpl.cancallRefundBack(context, type, new Subscriber<CancallRefundBackBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showNormalShortToast(R.string.act_fail);
            }

            @Override
            public void onNext(CancallRefundBackBean cancallRefundBackBean) {
                // The view method is spelled cancalRefundBack, while the presenter and model use
                // cancallRefundBack; each call site must keep its own spelling.
                orderDetailRefundView.cancalRefundBack(cancallRefundBackBean);
            }
        });
    }
}
