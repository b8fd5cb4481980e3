/*
 * Pairs an order-info request by order id with a generic view that receives its data.
 */
package com.evrator.baidaitravel.ui.food.presenter;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

/**
 * 订单详情
 */

public interface IPayResultContract {

    interface Presenter {
        void loadData(String orderId);
    }

    interface View<T> extends IBaseView {

        void addData(T data);
    }
}
