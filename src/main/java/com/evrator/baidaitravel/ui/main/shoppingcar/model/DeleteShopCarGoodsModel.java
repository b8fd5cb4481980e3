/*
 * Declares the single call that deletes a shopping-cart entry by id and flag, delivering a
 * DeleteShopCarGoodsBean.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.shoppingcar.bean.DeleteShopCarGoodsBean;

import rx.Subscriber;

public interface DeleteShopCarGoodsModel {
    void deleteShopcarGoods(Context context, String id, String isFlag, Subscriber<DeleteShopCarGoodsBean> subscriber);
}
