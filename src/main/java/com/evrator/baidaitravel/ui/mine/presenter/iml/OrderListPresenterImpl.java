/*
 * Loads a page of orders filtered by time range and status, using itself as the Rx Observer for
 * the reply. loadData shows progress and passes all filters and the page number to the model.
 * onNext and onError then hide progress and either hand the payload to the view or show a failure
 * message.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.iml.OrderDetailModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.IOrderListContract;

import java.util.ArrayList;

import rx.Observer;

public class OrderListPresenterImpl implements IOrderListContract.Presenter, Observer<MyOrderDetailBean> {


    private IOrderListContract.View<ArrayList<MyOrderDetailBean>> view;
    private OrderDetailModelImpl orderDetailModel;

    public OrderListPresenterImpl(IOrderListContract.View view) {
        this.view = view;
        orderDetailModel = new OrderDetailModelImpl();
    }

    @Override
    public void loadData(String userId, String token, String startTime, String endTime, String orderStatus,int page) {
        view.showProgress();
        // page is forwarded as given; nothing here stores or advances it between calls.
        orderDetailModel.getOrderList(userId, token,startTime,endTime, orderStatus, page, this);
    }


    @Override
    public void onError(Throwable e) {
        view.hideProgress();
        view.showLoadFailMsg(e.getMessage());
    }

    @Override
    public void onNext(MyOrderDetailBean orderDataBean) {
        view.hideProgress();
        if (orderDataBean.isSuccessful()) {
            view.addData(orderDataBean.getData());
        } else {
            // Passes null, not the empty string the other presenters use, so the view's
            // showLoadFailMsg must accept a null message.
            view.showLoadFailMsg(null);
        }
    }

    @Override
    public void onCompleted() {

    }
}
