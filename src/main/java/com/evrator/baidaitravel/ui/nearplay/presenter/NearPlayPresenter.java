/*
 * Presenter contract for loading one page of nearby play recommendations into the view.
 */
package com.evrator.baidaitravel.ui.nearplay.presenter;

import android.content.Context;

public interface NearPlayPresenter {
    // 附近玩
    void loadData(Context mContext, int productId, String articlespots, String distance, int pn, int i);

}
