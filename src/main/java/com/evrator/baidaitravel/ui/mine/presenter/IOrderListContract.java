/*
 * Pairs a generic view that receives one result with a presenter that loads an order list filtered
 * by authorization code, order id, name, and start and end time strings, together with an integer
 * page.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface IOrderListContract {
    interface View<T> extends IBaseView {
        void addData(T t);
    }

    interface Presenter {
        void loadData(String authorizeCode, String orderId, String orderName, String orderTime, String orderTimeEnd, int page);
    }
}
