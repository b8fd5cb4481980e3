/*
 * Pairs a presenter that adds goods to the cart or fetches the cart count with a view that
 * receives results or a limit message.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface IAddShoppingCarContract {
    interface Presenter {
        void addShoppingCar(int good_id,int goodsNum,String productSpec);

        void getShoppingCarCount();
    }


    interface View<T> extends IBaseView {
        void addData(T data,String action);
        void limitMax(String msg);

    }

}
