/*
 * Declares one presenter call that takes a context and an order id.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface CancalOorderPresenter {
    void CancalOrder2(Context context, String orderId);
}
