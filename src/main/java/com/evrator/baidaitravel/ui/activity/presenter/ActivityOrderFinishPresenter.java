/*
 * Declares one call that loads the order-completion data for an id and a token.
 */
package com.evrator.baidaitravel.ui.activity.presenter;

import android.content.Context;

/**
 * @describe 下单完成
 */

public interface ActivityOrderFinishPresenter {

    public void loadOrderFinishData(Context context, int id, String token);
}
