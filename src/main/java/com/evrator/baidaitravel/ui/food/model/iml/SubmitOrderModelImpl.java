/*
 * Handles order submission: looks up a user's default address and posts an order. Both go through
 * REST proxies for BASE_URL and the shared InvokeStartActivityUtils transformer, and both report a
 * DefAddressBean to the caller's observer.
 */
package com.evrator.baidaitravel.ui.food.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.food.api.DefAddressApi;
import com.evrator.baidaitravel.ui.food.api.SubmitOrderApi;
import com.evrator.baidaitravel.ui.food.bean.DefAddressBean;
import com.evrator.baidaitravel.ui.food.model.ISubmitOrderModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import rx.Observer;

public class SubmitOrderModelImpl implements ISubmitOrderModel,IApiConfig {
    /**
     * The caller supplies the user id directly; no stored token is sent.
     */
    @Override
    public void getAddress(String uid, Observer<DefAddressBean> observer) {
        RestAdapterUtils.getRestAPI(BASE_URL,DefAddressApi.class).getAddress(uid)
                .compose(InvokeStartActivityUtils.<DefAddressBean,DefAddressBean>getTransformer())
                .subscribe(observer);
    }

    /**
     * Inserts the stored user token as the second argument, between proId and payType, so callers
     * never pass it; the token is read fresh on every call.
     */
    @Override
    public void submitOrder(String proId, String payType, String mphome, int number, String remark, Observer<DefAddressBean> observer) {
        RestAdapterUtils.getRestAPI(BASE_URL,SubmitOrderApi.class)
                .submitOrder(proId, SharedPreferenceHelper.getUserToken(),payType,mphome,number,remark)
                .compose(InvokeStartActivityUtils.<DefAddressBean,DefAddressBean>getTransformer())
                .subscribe(observer);
    }
}
