/*
 * Deletes a cart entry by calling ShoppingCarApi with the id and flag as given. The request runs
 * on the io scheduler and the result reaches the caller's subscriber on the Android main thread,
 * so the subscriber may touch views directly.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.shoppingcar.api.ShoppingCarApi;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.DeleteShopCarGoodsBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.DeleteShopCarGoodsModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeleteShopcarGoodsModelImpl implements DeleteShopCarGoodsModel, IApiConfig {
    /**
     * 根据id删除购物车内的商品
     *
     * @param context    上下文
     * @param id         商品id
     * @param isFlag
     * @param subscriber 回调
     */
    @Override
    public void deleteShopcarGoods(Context context, String id, String isFlag, Subscriber<DeleteShopCarGoodsBean> subscriber) {
        // This uses the getRestAPI overload that takes the Context, unlike the list and order
        // models.
        RestAdapterUtils.getRestAPI(BASE_URL, ShoppingCarApi.class, context).deleteShopcarGoods(id, isFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
