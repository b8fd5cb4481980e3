/*
 * Declares one call that loads a page of earned-experience records for a user name, selected by an
 * int page number.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MyEarnExperienceBean;

import rx.Subscriber;

public interface MyEarnExperenceModel {
    void loadData(Context context, String userName, int page, Subscriber<MyEarnExperienceBean> subscriber);
}
