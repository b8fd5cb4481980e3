/*
 * Contract for loading a page of MasterRecomendMoreBean data filtered by category and city; the
 * RxJava Subscriber receives the result or the error.
 */
package com.evrator.baidaitravel.ui.nationalhome.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.MasterRecomendMoreBean;

import rx.Subscriber;

public interface MasterRecomendMoreModel {

    void loadMasterRecomendMore(Context context, int page, int pageSize, String category, String city, Subscriber<MasterRecomendMoreBean> subscriber);

}
