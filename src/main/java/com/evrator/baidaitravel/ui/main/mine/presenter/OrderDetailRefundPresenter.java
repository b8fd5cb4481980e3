/*
 * Declares the same three calls as OrderDetailRefundModleImpl, each taking a Context and an order
 * id but no Subscriber.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface OrderDetailRefundPresenter {

    void loadData(Context context, String  orderId);
    void commitRefundBack(Context context, String orderId);
    void cancallRefundBack(Context context, String orderId);
}
