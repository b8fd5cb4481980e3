/*
 * Drives the order-detail screen with two requests through one shared model: loading the detail
 * for a token, order number and merchant type, and cancelling a refund for an order id. Both
 * requests show progress before the call and hide it in whichever callback runs. Load failures go
 * to the view's showLoadFailMsg. The refund-cancel flow reports its failures as toasts instead.
 * Successful results are unwrapped with getData() before they reach the view.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.iml.MyNewOrderDetailModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.MyNewOrderDetailPresenter;
import com.evrator.baidaitravel.ui.mine.view.MyNewOrderDetailActivityView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class MyNewOrderDetailPresenterImpl implements MyNewOrderDetailPresenter {

    Context context;
    MyNewOrderDetailActivityView myNewOrderDetailActivityView;
    MyNewOrderDetailModelImpl myNewOrderDetailModelImpl;

    public MyNewOrderDetailPresenterImpl(Context context, MyNewOrderDetailActivityView myNewOrderDetailActivityView) {
        this.context = context;
        this.myNewOrderDetailActivityView = myNewOrderDetailActivityView;
        myNewOrderDetailModelImpl = new MyNewOrderDetailModelImpl();
    }

    @Override
    public void loadData(Context context, String token, String totalNo, String merchantType) {
        myNewOrderDetailActivityView.showProgress();
        myNewOrderDetailModelImpl.loadData(context, token, totalNo, merchantType, new Subscriber<OrderDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myNewOrderDetailActivityView.hideProgress();
                myNewOrderDetailActivityView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(OrderDetailBean orderDetailBean) {
                myNewOrderDetailActivityView.hideProgress();
                if (orderDetailBean.isSuccessful()) {
                    // getData() returns another OrderDetailBean, so the wrapper and its payload
                    // share one type, and the view gets the inner one.
                    OrderDetailBean data = orderDetailBean.getData();
                    myNewOrderDetailActivityView.addData(data);
                } else {
                    myNewOrderDetailActivityView.showLoadFailMsg("");
                }
            }
        });
    }

    @Override
    public void cancaleRefundMoney(Context context, String orderId) {
        myNewOrderDetailActivityView.showProgress();
        // Same show-then-hide pairing as loadData, but this Subscriber owns the failure toasts, so
        // the view only hears about success.
        myNewOrderDetailModelImpl.cancaleRefundMoney(context, orderId, new Subscriber<OrderDetailBean>() {
            @Override
            public void onCompleted() {

            }

            // A thrown error here hides progress and toasts the network message, as a failed
            // response toasts the server's.
            @Override
            public void onError(Throwable e) {
                myNewOrderDetailActivityView.hideProgress();
                ToastUtil.showNormalLongToast(R.string.the_current_network);
            }

            @Override
            public void onNext(OrderDetailBean orderDetailBean) {
                myNewOrderDetailActivityView.hideProgress();
                if (orderDetailBean.isSuccessful()) {
                    // Logged for diagnosis only; the code value has no effect on the branch.
                    LogUtils.LOGE("-------成功" + orderDetailBean.getCode());
                    OrderDetailBean data = orderDetailBean.getData();
                    myNewOrderDetailActivityView.cancaleRefundMoney(data);
                } else {
                    LogUtils.LOGE("-------失败");
                    // Unlike loadData, the failure text here comes from the response's msg instead
                    // of being blank.
                    ToastUtil.showNormalLongToast(orderDetailBean.getMsg());
                }
            }
        });
    }
}
