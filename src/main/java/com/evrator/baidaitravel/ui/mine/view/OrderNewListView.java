/*
 * Callbacks for an order list. setListData delivers a first page of OrderNewInfoBean with a mode
 * string, and addListData adds more. Three further methods report a cancel bean, a receipt
 * confirmation bean and a payment string tn.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.OrderCancelBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderConfirmBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderNewInfoBean;

import java.util.ArrayList;

public interface OrderNewListView extends IBaseView {
    /**
     * 初次加载列表
     *
     * @param mylistBean
     */
    void setListData(ArrayList<OrderNewInfoBean> mylistBean, String mode);

    /**
     * 加载更多列表
     *
     * @param dataBeanArrayList
     */
    void addListData(ArrayList<OrderNewInfoBean> dataBeanArrayList);

    void orderCancel(OrderCancelBean cancelBean);

    void confirmReceive(OrderConfirmBean orderNewInfoBean);

    void orderPay(String tn);
}
