/*
 * Declares one call that loads activity order-form data for an id and a token.
 */
package com.evrator.baidaitravel.ui.activity.presenter;

import android.content.Context;

/**
 * @describe 活动下单
 */

public interface ActivityFillOrderPresenter {

    public void loadFinllOrderData(Context context, int id, String token);
}
