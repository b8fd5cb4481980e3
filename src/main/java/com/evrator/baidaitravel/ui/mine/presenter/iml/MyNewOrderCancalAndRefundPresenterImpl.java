/*
 * Cancels an order and requests its refund. Each call hands the order id and user id to a model
 * built in the constructor, along with a new Rx Subscriber whose callbacks report back to the
 * view. Both flows end the same way: progress is hidden, a response flagged successful goes to the
 * view's matching callback, and a flagged failure or a thrown error goes to showLoadFailMsg.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.OrderDetailVipCardBean;
import com.evrator.baidaitravel.ui.mine.model.iml.MyNewOrderCancalAndRefundModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.MyNewOrderCancalAndRefundBeautifulPresenter;
import com.evrator.baidaitravel.ui.mine.view.MyNewOrderCancalAndRefundView;

import rx.Subscriber;

public class MyNewOrderCancalAndRefundPresenterImpl implements MyNewOrderCancalAndRefundBeautifulPresenter {
    Context context;
    MyNewOrderCancalAndRefundView myNewOrderCancalAndRefundView;
    /**
     * Created once per presenter, so the cancel and refund requests share one model instance.
     */
    MyNewOrderCancalAndRefundModelImpl myNewOrderCancalAndRefundModelImpl;

    public MyNewOrderCancalAndRefundPresenterImpl(Context context, MyNewOrderCancalAndRefundView myNewOrderCancalAndRefundView) {
        this.context = context;
        this.myNewOrderCancalAndRefundView = myNewOrderCancalAndRefundView;
        myNewOrderCancalAndRefundModelImpl = new MyNewOrderCancalAndRefundModelImpl();
    }

    @Override
    public void cancelOrderNewData(Context context, String id, String userId) {

        // The context argument, not the stored field, is what reaches the model.
        myNewOrderCancalAndRefundModelImpl.cancelOrderNewData(context , id , userId , new Subscriber<OrderDetailVipCardBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myNewOrderCancalAndRefundView.hideProgress();
                // getMessage() can be null for an exception built without a message, and it is
                // passed on unchanged.
                myNewOrderCancalAndRefundView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(OrderDetailVipCardBean orderDetailVipCardBean) {
                myNewOrderCancalAndRefundView.hideProgress();
                // Success comes from the bean's own flag, not from the transport. A response that
                // arrives but reports failure lands in the else branch and shows an empty message
                // rather than any server text.
                if (orderDetailVipCardBean.isSuccessful()) {
                    myNewOrderCancalAndRefundView.cancelNewOrder(orderDetailVipCardBean);
                } else {
                    myNewOrderCancalAndRefundView.showLoadFailMsg("");
                }
            }
        });
    }

    @Override
    public void toRefundData(Context context, String id, String userId) {

        // Same shape as cancellation; only the model call and the success callback on the view
        // differ.
        myNewOrderCancalAndRefundModelImpl.toRefundData(context , id , userId , new Subscriber<OrderDetailVipCardBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myNewOrderCancalAndRefundView.hideProgress();
                myNewOrderCancalAndRefundView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(OrderDetailVipCardBean orderDetailVipCardBean) {
                myNewOrderCancalAndRefundView.hideProgress();
                if (orderDetailVipCardBean.isSuccessful()) {
                    // The whole response bean is handed over, not its getData() payload as the
                    // detail presenters do.
                    myNewOrderCancalAndRefundView.refundNewOrder(orderDetailVipCardBean);
                } else {
                    myNewOrderCancalAndRefundView.showLoadFailMsg("");
                }
            }
        });
    }
}
