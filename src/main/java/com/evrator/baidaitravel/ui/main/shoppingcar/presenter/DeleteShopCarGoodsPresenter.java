/*
 * Declares the call that deletes cart entries named by cartIds.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter;

import android.content.Context;

public interface DeleteShopCarGoodsPresenter {
    void deleteShopCarGoodsData(Context context, String token, String cartIds);
}
