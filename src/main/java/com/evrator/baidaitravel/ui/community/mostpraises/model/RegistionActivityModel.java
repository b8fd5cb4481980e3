/*
 * Declares a void call that registers a phone number for an activity under an authorization,
 * reporting ActicityRegistrationBean through the Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityRegistrationBean;

import rx.Subscriber;

public interface RegistionActivityModel {
    void geregistionacticity(Context context, String authorization, int activityid,String rphone, Subscriber<ActicityRegistrationBean> subscriber);

}
