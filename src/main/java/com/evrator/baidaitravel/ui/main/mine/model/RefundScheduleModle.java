/*
 * Declares one call, named loadCollect, that loads a RefundScheduleBean for a token.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.RefundScheduleBean;

import rx.Subscriber;

public interface RefundScheduleModle {

    void loadCollect(Context context, String token, Subscriber<RefundScheduleBean> subscriber);
}
