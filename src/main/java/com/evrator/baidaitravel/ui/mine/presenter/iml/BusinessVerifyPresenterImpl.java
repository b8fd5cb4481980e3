/*
 * Sends a business-verify request through BusinessVerifyModelImpl for a token, user id and order
 * id, and routes the reply to a BusinessVerifyView. The constructor stores the view and creates
 * its own model. BusinessVerifymodel then passes the model an RxJava Subscriber, which either
 * hands a successful OrderDetailBean to loadData or sends an error text to showLoadFailMsg.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.iml.BusinessVerifyModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.BusinessVerifyPresenter;
import com.evrator.baidaitravel.ui.mine.view.BusinessVerifyView;

import rx.Subscriber;

public class BusinessVerifyPresenterImpl implements BusinessVerifyPresenter {
    Context context;
    BusinessVerifyView businessVerifyView;
    BusinessVerifyModelImpl businessVerifyModelImpl;

    public BusinessVerifyPresenterImpl(Context context, BusinessVerifyView view) {
        this.context = context;
        this.businessVerifyView = view;
        businessVerifyModelImpl = new BusinessVerifyModelImpl();

    }


    @Override
    public void BusinessVerifymodel(final Context context, String Token, String userid, String id) {

        // The context parameter is final so the anonymous Subscriber can capture it and pass it on
        // to loadData; the field of the same name is not the one used here.
        businessVerifyModelImpl.BusinessVerifymodel(context, Token, userid, id, new Subscriber<OrderDetailBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                businessVerifyView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(OrderDetailBean orderDetailBean) {

                // A reply that arrives but is not successful takes the same failure path as a
                // transport error, carrying the server's message instead of the exception's.
                if (orderDetailBean.isSuccessful()) {
                    //获取所有的订单数据
                    businessVerifyView.loadData(context, orderDetailBean);
                } else {
                    businessVerifyView.showLoadFailMsg(orderDetailBean.getMsg());
                }
            }
        });
    }
}
