/*
 * Declares the same two calls as WuliuModelImpl, with the same parameters except the Subscriber
 * that carries results back.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface WuliuPresenter {

    void commitWuliufinish(Context context, String tag, String id, String deliveryCompany);

    void selectWuliuCompany(Context context);
}
