/*
 * Cancels an order for a refund screen. CancalOrder shows the view's progress, asks
 * CancalOrderDetailRefundModelImpl to cancel the given order id, and reacts through an RxJava
 * Subscriber. Both the error and the result callbacks hide the progress first, so the indicator is
 * cleared whichever way the call ends.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.iml.CancalOrderDetailRefundModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.CancalRefundPresenter;
import com.evrator.baidaitravel.ui.mine.view.OrderDetailRefund1View;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class CanalRefundPresenterImpl implements CancalRefundPresenter {
    Context context;
    OrderDetailRefund1View orderDetailRefund1View;
    CancalOrderDetailRefundModelImpl cancalOrderDetailRefundModelImpl;

    public CanalRefundPresenterImpl(Context context, OrderDetailRefund1View view) {
        this.context = context;
        this.orderDetailRefund1View = view;
        cancalOrderDetailRefundModelImpl = new CancalOrderDetailRefundModelImpl();

    }


    @Override
    public void CancalOrder(final Context context, String orderId) {
        orderDetailRefund1View.showProgress();
        cancalOrderDetailRefundModelImpl.CancalOrder(context, orderId, new Subscriber<OrderDetailBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any thrown error, whatever its cause, is reported with the same fixed network
                // string resource rather than the exception's message.
                orderDetailRefund1View.hideProgress();
                ToastUtil.showNormalShortToast(R.string.the_current_network);
            }

            @Override
            public void onNext(OrderDetailBean orderDetailBean) {
                orderDetailRefund1View.hideProgress();
                // Only a successful bean reaches addData2; an unsuccessful one leaves the view
                // with just the progress hidden and no message.
                if (orderDetailBean.isSuccessful()) {
                    orderDetailRefund1View.addData2(context, orderDetailBean);
                }
            }
        });
    }
}
