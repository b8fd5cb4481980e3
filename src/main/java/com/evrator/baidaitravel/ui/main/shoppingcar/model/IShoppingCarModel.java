/*
 * Declares the cart-list call that hands back the server's nested ShopCarRootBean without any
 * reshaping.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarRootBean;

import rx.Subscriber;

public interface IShoppingCarModel {
	void shopcarlist(Context context, String userToken,Subscriber<ShopCarRootBean> subscriber);
}
