/*
 * Declares a single loading call that takes a context and a page number.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter;

import android.content.Context;

public interface NationHomeHotActivityPresenter {
    public void loadHotActivityP(Context context, int page);
}
