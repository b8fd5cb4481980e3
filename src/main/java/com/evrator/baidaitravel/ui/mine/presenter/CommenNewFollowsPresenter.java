/*
 * Declares one presenter call that takes a context, an item id, an integer type, a journey id and
 * an integer flag.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface CommenNewFollowsPresenter {
    void CommenFollowsMuster(Context context,String commItemId,int type,String journeyId,int allFollow);
}
