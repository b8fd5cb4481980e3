/*
 * Contract for requesting one page of map list data, given location, search fields and paging.
 */
package com.evrator.baidaitravel.ui.map.presenter;

import android.content.Context;

public interface IMapPresenter {

    void loadData(Context mContext, String mPio, String name, String tel, String address,
                  String cityName, String newType, String mPage, String mPageSize);
}
