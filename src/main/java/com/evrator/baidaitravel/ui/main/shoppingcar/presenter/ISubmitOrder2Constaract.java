/*
 * Pairs a presenter that builds and submits an order from filled-in order groups and one address
 * id with a view that receives the submit result.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInInfoBean;

import java.util.List;

public interface ISubmitOrder2Constaract {
    interface Presenter {
        void submitOrder(List<OrderFillInInfoBean> orderEntityList,String address_id,int productType);
    }

    interface View<T> extends IBaseView {
        void addData(T data);
    }
}
