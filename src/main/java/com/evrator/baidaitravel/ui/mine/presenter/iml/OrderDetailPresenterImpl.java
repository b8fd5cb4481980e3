/*
 * Acts as its own Rx Observer. loadData shows progress and hands this instance to the model, so
 * the reply comes back through the onNext and onError methods below. A successful response's
 * payload goes to addData; otherwise an empty failure message is shown.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.iml.OrderDetailModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.IOrderDetailContract;

import rx.Observer;

/**
 * 描述：订单详情
 */

public class OrderDetailPresenterImpl implements IOrderDetailContract.Presenter, Observer<OrderDetailBean> {

    private OrderDetailModelImpl orderDetailModel;
    private IOrderDetailContract.View<OrderDetailBean> mView;

    public OrderDetailPresenterImpl(Context context, IOrderDetailContract.View<OrderDetailBean> view) {
        this.mView = view;
        orderDetailModel = new OrderDetailModelImpl();

    }

    @Override
    public void loadData(String userId, String orderId) {
        mView.showProgress();
        // Passing this means every request made by one presenter reports into the same callbacks.
        orderDetailModel.getOrderDetail(userId, orderId, this);
    }


    @Override
    public void onError(Throwable e) {
        // Here the message is shown before progress is hidden, the reverse of the order in onNext.
        mView.showLoadFailMsg(e.getMessage());
        mView.hideProgress();
    }

    @Override
    public void onNext(OrderDetailBean orderDetailBean) {
        mView.hideProgress();
        if (orderDetailBean.isSuccessful()) {
            mView.addData(orderDetailBean.getData());
        } else {
            mView.showLoadFailMsg("");
        }
    }

    @Override
    public void onCompleted() {

    }
}
