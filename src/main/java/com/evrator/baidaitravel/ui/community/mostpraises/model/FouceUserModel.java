/*
 * Declares a void call that follows a user by id with a token, reporting ActicityFouceBean through
 * the given Subscriber.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityFouceBean;

import rx.Subscriber;

public interface FouceUserModel {
    void getFouceUser(Context context, String token, int usersid, Subscriber<ActicityFouceBean> subscriber);
}
