/*
 * Fetches an order's detail. loadData shows progress, then passes the order id and user id to a
 * model built in the constructor, with a Subscriber that reports back to the view. A successful
 * flag sends the getData() payload to addData. A failed flag shows an empty message, and a thrown
 * error shows the error's message; progress is hidden first in each case.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.OrderDetailVipCardBean;
import com.evrator.baidaitravel.ui.mine.model.iml.MyNewOrderDetailVipCardModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.MyNewOrderDetailVipCardPresenter;
import com.evrator.baidaitravel.ui.mine.view.MyNewOrderDetailVipCardActivityView;

import rx.Subscriber;

public class MyNewOrderDetailVipCardPresenterImpl implements MyNewOrderDetailVipCardPresenter {

    Context context;
    MyNewOrderDetailVipCardActivityView myNewOrderDetailVipCardActivityView;
    MyNewOrderDetailVipCardModelImpl myNewOrderDetailVipCardModelImpl;

    public MyNewOrderDetailVipCardPresenterImpl(Context context, MyNewOrderDetailVipCardActivityView myNewOrderDetailVipCardActivityView) {
        // The order of these assignments does not matter, because no callback can run until
        // loadData subscribes.
        this.myNewOrderDetailVipCardActivityView = myNewOrderDetailVipCardActivityView;
        this.context = context;
        myNewOrderDetailVipCardModelImpl = new MyNewOrderDetailVipCardModelImpl();
    }

    @Override
    public void loadData(Context context, String id, String userId) {
        myNewOrderDetailVipCardActivityView.showProgress();
        myNewOrderDetailVipCardModelImpl.loadData(context, id, userId, new Subscriber<OrderDetailVipCardBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myNewOrderDetailVipCardActivityView.hideProgress();
                myNewOrderDetailVipCardActivityView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(OrderDetailVipCardBean orderDetailVipCardBean) {
                myNewOrderDetailVipCardActivityView.hideProgress();
                // Both branches run after hideProgress, so the spinner is cleared once a reply
                // arrives, whatever it says.
                if(orderDetailVipCardBean.isSuccessful()) {
                    myNewOrderDetailVipCardActivityView.addData(orderDetailVipCardBean.getData());
                }else{
                    myNewOrderDetailVipCardActivityView.showLoadFailMsg("");
                }
            }
        });
    }
}
