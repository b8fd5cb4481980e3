/*
 * Declares presenter calls that load a user's VIP card data and a list of cards; the list call
 * also takes a params string and a token.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface MyVipCardPresenter {

    void loadVipCardData(Context context,String userId);

    void loadVipCardDataList (Context context, String userId, String params, String token);
}
