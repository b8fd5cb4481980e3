/*
 * Groups the order presenter calls, the view callbacks for submit results and address data, and
 * the integer order-type codes.
 */
package com.evrator.baidaitravel.ui.food.presenter;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

/**
 * 提单
 */

public interface ISubmitOrderContract {

    interface Presenter {
        void getAddressData(String token);

        void submitOrder(String orderNo, String userToken, String userPhone, int xDate, String extension);

    }

    interface SubmitOrderView<T> extends IBaseView {
        void submitOrderData(T data);

        void addAddData(T data);
    }


    /**
     * Plain int codes that skip from 3 to 7, so they do not form a contiguous range.
     */
    interface OrderType {
        // 虚拟
        public static final int VIRTUAL_TYPE = 1;
        // 实物
        public static final int GOODS_TYPE = 2;
        //自营
        public static final int ZI_YING = 3;
        //线下支付
        public static final int XIANXIAPAY = 7;
    }
}
