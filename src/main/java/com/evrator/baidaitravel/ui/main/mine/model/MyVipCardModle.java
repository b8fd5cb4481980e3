/*
 * Declares two token card requests. A single load answers with a MyVipCardBean. A paged list, with
 * the index and size as strings, answers with a MyOrderVipCardParentBean.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderVipCardParentBean;

import rx.Subscriber;

public interface MyVipCardModle {
    void loadVipCardData(Context context, String token, Subscriber<MyVipCardBean> subscriber);

    void loadVipCardDataList(Context context, String token, String pageIndex, String pageSise,Subscriber<MyOrderVipCardParentBean> subscriber);

}
