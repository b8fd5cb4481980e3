/*
 * Declares one presenter call that loads paged foot data for a user, taking an int named parseInt
 * and a page size.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface MyFoootTripListPresenter {

    void loadDataFoot(Context context, String userId, int parseInt, int pageSize);
}
