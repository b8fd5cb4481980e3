/*
 * Declares one load that takes a context and a token.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface MyNewGrowthPresenter {
    void loadDataGrowth(Context context,String token);
}
