/*
 * Declares two ways to load order fill-in data: from cart ids, or from goods ids and counts.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter;

import android.content.Context;

public interface OrderFillInPresenter {
	void loadData(Context context,String token,String cart_Ids);
	void loadPaytoFillOrderData(Context context, String goodsIds, String goodsNums, String token, String shipping_id_xiugai);

}
