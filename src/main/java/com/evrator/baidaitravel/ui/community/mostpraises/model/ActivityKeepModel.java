/*
 * Declares a void call that sends a keep request with the given flag and ids, reporting
 * AcitivityKeepBean through the Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.AcitivityKeepBean;

import rx.Subscriber;

public interface ActivityKeepModel {
    void getKeep(Context context, String isKeep, int translog, int keeptype, Subscriber<AcitivityKeepBean> subscriber);
}
