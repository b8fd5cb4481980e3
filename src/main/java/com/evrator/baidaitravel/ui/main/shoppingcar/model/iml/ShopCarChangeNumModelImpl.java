/*
 * Sends a quantity change for a cart entry: token, goods id, new count and flag go unchanged to
 * ShoppingCarApi. The request runs on the io scheduler and the ShopCarChangeNumberBean is
 * delivered on the Android main thread.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.shoppingcar.api.ShoppingCarApi;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarChangeNumberBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.ShopCarChangeNumModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopCarChangeNumModelImpl implements ShopCarChangeNumModel, IApiConfig {
    /**
     * 更改购物车商品数量
     *
     * @param context    上下文
     * @param token      用户token
     * @param goodId     商品id
     * @param goodsNum   商品数量
     * @param isFlag
     * @param subscriber 回调
     */
    @Override
    public void shopCarChangeNum(Context context, String token, String goodId, String goodsNum, String isFlag, Subscriber<ShopCarChangeNumberBean> subscriber) {
        // The quantity is sent as a string, so no numeric range check happens here; like deletion,
        // this uses the Context-taking getRestAPI overload.
        RestAdapterUtils.getRestAPI(BASE_URL, ShoppingCarApi.class, context).shopCarChangeNum(token, goodId, goodsNum, isFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
