/*
 * Declares loading the cart contents for a given token.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter;

import android.content.Context;

public interface IShoppingCarPresenterContract {
    void loadData(Context context, String token);
   
}
