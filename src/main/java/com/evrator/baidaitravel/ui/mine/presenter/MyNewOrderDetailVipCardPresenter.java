/*
 * Declares one load that takes a context, a token and an order id.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface MyNewOrderDetailVipCardPresenter {
    void loadData(Context context,String token,String orderId);
}
