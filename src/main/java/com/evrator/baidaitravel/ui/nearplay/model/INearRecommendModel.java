/*
 * Contract for fetching one page of nearby recommendations. Implementations start the request and
 * deliver its result or error to the given RxJava Subscriber instead of returning it.
 */
package com.evrator.baidaitravel.ui.nearplay.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;

import rx.Subscriber;

public interface INearRecommendModel {
    void loadData(Context context,
                  int productId,
                  String articleType,
                  String sort,
                  int pn,
                  int psize,
                  Subscriber<NearRecommendBean> subscriber);
}
