/*
 * Declares the call that changes the quantity of one cart entry.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter;

import android.content.Context;

public interface ShopCarChangeNumPresenter {
	void shopCarChangeNum(Context context, String cartId, String goodId, String goodNum,String token);
}
