/*
 * Declares one presenter call that loads VIP card data for a user id, taking two extra string
 * parameters.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface MyAddVipCardPresenter {

    void loadVipCardData (Context context, String userId, String param1, String param2);
}
