/*
 * Declares one call that mirrors RefundScheduleModelImpl.loadCollect, taking a Context and a tag
 * but no Subscriber.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface RufundSchedulePresenter {

    void loadCollect(Context context,String tag);
}
