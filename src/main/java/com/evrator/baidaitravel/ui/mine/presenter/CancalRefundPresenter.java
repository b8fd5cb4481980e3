/*
 * Declares one presenter call that takes a context and an order id.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface CancalRefundPresenter {
    void CancalOrder(Context context,String orderId);
}
