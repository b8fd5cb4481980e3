/*
 * Fetches the cart list for a token and passes the ShopCarRootBean through unchanged, on io then
 * main thread.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.shoppingcar.api.ShoppingCarApi;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarRootBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.IShoppingCarModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShoppingCarModelImpl implements IShoppingCarModel, IApiConfig {

	@Override
	public void shopcarlist(Context context, String id, Subscriber<ShopCarRootBean> subscriber) {
		// NewShoppingCarModelImpl calls this same endpoint but flattens the response; this one
		// leaves nesting to the caller.
		RestAdapterUtils.getRestAPI(BASE_URL, ShoppingCarApi.class).shoppingCartList(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}
}
