/*
 * Fetches one order's detail and a paged order list from MyOrderDetailApi. Before subscribing the
 * caller's Observer, each observable goes through InvokeStartActivityUtils.getTransformer()
 * instead of explicit scheduler calls. Neither method takes a Context.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MyOrderDetailApi;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.IOrderDetailModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import rx.Observer;

/**
 * 订单详情页数据解析层
 */
public class OrderDetailModelImpl implements IOrderDetailModel,IApiConfig {
    @Override
    public void getOrderDetail(String uid, String orderId, Observer<OrderDetailBean> observer) {
        // Passes uid then orderId. Any threading applies only through the shared transformer.
        RestAdapterUtils.getRestAPI(BASE_URL, MyOrderDetailApi.class).getOrderDetail(uid,orderId)
                .compose(InvokeStartActivityUtils.getTransformer()).subscribe(observer);
    }

    @Override
    public void getOrderList(String uid, String orderStatus, String page, String pageSize, String action,
                             int type, Observer<MyOrderDetailBean> iModelResult) {
        MyOrderDetailApi myOrderDetailApi=RestAdapterUtils.getRestAPI(BASE_URL,MyOrderDetailApi.class);
        SharedPreferenceHelper.getUserToken();
        // The token is read from SharedPreferenceHelper at call time rather than passed in, so the
        // request carries whatever token is stored then. The caller's six values follow in order,
        // with the int type last.
        myOrderDetailApi.getOrderList(SharedPreferenceHelper.getUserToken(), uid, orderStatus, page, pageSize, action, type)
                .compose(InvokeStartActivityUtils.getTransformer()).subscribe(iModelResult);
    }
}
