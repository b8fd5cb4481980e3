/*
 * Fetches order result info by pairing the caller's order id with the user token stored in
 * SharedPreferenceHelper.
 */
package com.evrator.baidaitravel.ui.food.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.food.bean.PayOrderInfo;
import com.evrator.baidaitravel.ui.food.model.IPayOrderInfoModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.pay.api.PayApi;

import rx.Observer;

public class PayOrderInfoModelImpl implements IPayOrderInfoModel, IApiConfig {
    /**
     * The token is read on each call, not cached, and the stream passes through the shared
     * InvokeStartActivityUtils transformer before reaching the observer.
     */
    @Override
    public void getOrderInfo(String orderId, Observer<PayOrderInfo> observer) {
        RestAdapterUtils.getRestAPI(BASE_URL, PayApi.class)
                .getOrderReultInfo(SharedPreferenceHelper.getUserToken(), orderId)
                .compose(InvokeStartActivityUtils.<PayOrderInfo, PayOrderInfo>getTransformer())
                .subscribe(observer);
    }
}
