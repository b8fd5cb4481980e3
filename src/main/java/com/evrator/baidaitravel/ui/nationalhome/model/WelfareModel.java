/*
 * Contract for two paged loads: welfare data filtered by category, condition type and channel id,
 * and a plain page of BaoKuanBean data, each reporting to its own Subscriber.
 */
package com.evrator.baidaitravel.ui.nationalhome.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.BaoKuanBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.WelfareBean;

import rx.Subscriber;

public interface WelfareModel {

    void loadWelfare(Context context, int page, int pageSize, String category, String conditionType,String channelId, Subscriber<WelfareBean> subscriber);

    void loadBaoKuan(Context context, int page, int pageSize, Subscriber<BaoKuanBean> subscriber);
}
