/*
 * Declares a single loading call that takes only a context, with no paging.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter;

import android.content.Context;

public interface NationHomeHomeActivityTitlePresent {
    public void loadHotActivityTitleP(Context context);
}
