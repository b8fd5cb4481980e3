/*
 * Drives an order list screen. Each public call forwards to the order model with an RxJava
 * Subscriber and routes the reply back to the view. Every reply carries a success flag. On success
 * the view receives the data; on failure the list call reports a load failure, while the pay,
 * cancel and confirm calls show the server's message as a toast. The view is held from
 * construction, so every call needs it to be non-null.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.mine.bean.OrderCancelBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderConfirmBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderNewBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderPayBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.OrderNewListModel;
import com.evrator.baidaitravel.ui.mine.presenter.iml.OrderNewListModelImpl;
import com.evrator.baidaitravel.ui.mine.view.OrderNewListView;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.mob.tools.utils.Data;

import rx.Subscriber;

public class OrderNewListPresenter {
    private OrderNewListView view;
    /**
     * Created in the constructor and shared by all four calls.
     */
    private OrderNewListModel module;
    public OrderNewListPresenter(OrderNewListView view){
        this.view=view;
        module=new OrderNewListModelImpl();
    }

    /**
     * The token is read from the application each time this is called rather than passed in. pn is
     * final because the anonymous subscriber reads it to choose between replacing the list and
     * appending to it.
     */
    public void getOrderList(Context context,String orderType, String status, String orderNo, Data startTime, Data
            endTime, String  merchantName, final int pn, int pageSize) {
        String token = EvraTorApp.mContext.getToken();
        view.showProgress();
        module.getOrderList(context, token, orderType, status,orderNo,
                startTime, endTime, merchantName, pn, pageSize,new Subscriber<OrderNewBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes null as the failure message, and the unsuccessful-reply branch
                        // below does the same.
                        view.showLoadFailMsg(null);
                    }

                    @Override
                    public void onNext(OrderNewBean orderListNweBeanOrderNewBeanResultData) {
                        if(orderListNweBeanOrderNewBeanResultData.isSuccessful()){
                            // A first page (pn of 1, or 0 or below) replaces the list and also
                            // hands over the public phone; pn of 2 or more appends the merchants
                            // only.
                            if(pn<=1){
                                view.setListData(orderListNweBeanOrderNewBeanResultData.getData().getMerchant(),orderListNweBeanOrderNewBeanResultData.getData().getPublicPhone());
                            }else {
                                view.addListData(orderListNweBeanOrderNewBeanResultData.getData().getMerchant());
                            }
                        }else
                        {
                            view.showLoadFailMsg(null);
                        }
                    }
                });
    }

    public void orderPay(String orderNo){
        view.showProgress();
        module.orderPay(orderNo, new Subscriber<OrderPayBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
            }

            @Override
            public void onNext(OrderPayBean orderPayBeanResultData) {
                view.hideProgress();
                if(orderPayBeanResultData.isSuccessful()){
                    // Only the pay number from the reply reaches the view.
                    view.orderPay(orderPayBeanResultData.getData().getPayNo());
                }else{
                    ToastUtil.showNormalShortToast(orderPayBeanResultData.getMsg());
                }
            }
        });
    }

    public void orderCancel(String orderNo){
        view.showProgress();
        module.orderCancel(orderNo, new Subscriber<OrderCancelBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
            }

            @Override
            public void onNext(OrderCancelBean orderCancelBeanResultData) {
                view.hideProgress();
                if(orderCancelBeanResultData.isSuccessful()){
                    // Unlike pay, the whole reply bean is passed on.
                    view.orderCancel(orderCancelBeanResultData);
                }else{
                    ToastUtil.showNormalShortToast(orderCancelBeanResultData.getMsg());
                }
            }
        });
    }

    public void confirmReceive(String acceptNo){
        // Both outcomes hide the progress indicator; on success the full reply goes to the view.
        module.confirmReceive(acceptNo, new Subscriber<OrderConfirmBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
            }

            @Override
            public void onNext(OrderConfirmBean orderConfirmBeanResultData) {
                view.hideProgress();
                if(orderConfirmBeanResultData.isSuccessful()){
                    view.confirmReceive(orderConfirmBeanResultData);
                }else{
                    ToastUtil.showNormalShortToast(orderConfirmBeanResultData.getMsg());
                }
            }
        });
    }
}
