/*
 * Declares the cart-list call whose result is one flat list of goods beans rather than the nested
 * root bean.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarGoodsBean;

import java.util.List;

import rx.Subscriber;

public interface INewShoppingCarModel {
    void shopcarlist(Context context, String userToken,Subscriber<List<ShopCarGoodsBean>> subscriber);
}
