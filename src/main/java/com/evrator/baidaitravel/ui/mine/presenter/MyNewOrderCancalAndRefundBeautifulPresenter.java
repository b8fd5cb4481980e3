/*
 * Declares two calls that each take a context, an order id and a token.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface MyNewOrderCancalAndRefundBeautifulPresenter {
    void toRefundData(Context context,String orderId,String token);

    void cancelOrderNewData(Context context,String orderId,String token);

}
