/*
 * Loads an order's payment info by order id and is itself the Observer for that request. loadData
 * shows progress and passes this object to the model, and both onNext and onError hide progress
 * first. Code 200 sends the data to addData, any other code toasts the server message, and an
 * error calls showLoadFailMsg with an empty string.
 */
package com.evrator.baidaitravel.ui.food.presenter.iml;

import com.evrator.baidaitravel.ui.food.bean.PayOrderInfo;
import com.evrator.baidaitravel.ui.food.model.iml.PayOrderInfoModelImpl;
import com.evrator.baidaitravel.ui.food.presenter.IPayResultContract;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Observer;

public class PayResultInfoPresenterImpl implements IPayResultContract.Presenter,
        Observer<PayOrderInfo> {

    private IPayResultContract.View<PayOrderInfo> view;
    private PayOrderInfoModelImpl payOrderInfoModel = new PayOrderInfoModelImpl();

    public PayResultInfoPresenterImpl(IPayResultContract.View<PayOrderInfo> view) {
        this.view = view;


    }


    @Override
    public void loadData(String orderId) {
        view.showProgress();
        payOrderInfoModel.getOrderInfo(orderId, this);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        view.hideProgress();
        view.showLoadFailMsg("");
    }

    @Override
    public void onNext(PayOrderInfo payOrderInfo) {
        view.hideProgress();
        if (payOrderInfo.getCode() == 200) {
            view.addData(payOrderInfo.getData());
        } else {
            ToastUtil.showNormalShortToast(payOrderInfo.getMsg());
        }
    }
}
