/*
 * Loads order fill-in data, either from cart goods ids or, for buy-now, with address and coupon
 * ids as well. Both methods build a fresh ShoppingCarApi into the shared field, then run the
 * request on io and deliver the OrderFillInRootBean on the main thread.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.shoppingcar.api.ShoppingCarApi;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInRootBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.OrderFillInInfoModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderFillInModelImpl implements OrderFillInInfoModel, IApiConfig {
    /**
     * Shared by both methods and reassigned on every call, so it only holds the most recently
     * built API.
     */
    ShoppingCarApi shoppingCarApi;

    /**
     * @param context    上下文
     * @param id         用户id
     * @param subscriber 回调
     */
    @Override
    public void orderFillInfo(Context context, String id, String goodsIds, Subscriber<OrderFillInRootBean> subscriber) {

        // Rebuilt on each call rather than reused from the field.
        shoppingCarApi = RestAdapterUtils.getRestAPI(BASE_URL, ShoppingCarApi.class);
        shoppingCarApi.orderFillInfo(id, goodsIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    @Override
    public void nowPayToFillOrder(Context context, String userToken, String goodsIds,
                                  String addressId, String couponId, Subscriber<OrderFillInRootBean> subscriber) {
        shoppingCarApi=RestAdapterUtils.getRestAPI(BASE_URL, ShoppingCarApi.class);
        // The ids pass through as strings unchanged; the server interprets them.
        shoppingCarApi.nowPay_FillinOrder(userToken,goodsIds,addressId,couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }
}
