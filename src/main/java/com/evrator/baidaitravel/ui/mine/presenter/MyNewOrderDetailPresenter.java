/*
 * Declares a load by token, total number and merchant type, and a second call that takes an order
 * id.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface MyNewOrderDetailPresenter {
    void loadData(Context context,String token,String totalNo,String merchantType);
    void cancaleRefundMoney(Context context,String orderId);

}
