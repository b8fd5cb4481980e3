/*
 * Contract for loading hot-activity title data with only a Context, reporting the same bean type
 * as the hot-activity list.
 */
package com.evrator.baidaitravel.ui.nationalhome.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;

import rx.Subscriber;

public interface NationHomeHotTitleModel {

    void loadHotActivityTitleDataModel(Context mContext, Subscriber<NationalHomeItemBean> subscriber);
}
