/*
 * Declares presenter calls for phone and password data, a password change with three password
 * strings, feedback posting and a two-value check, each taking a Context, alongside a
 * parameterless testAddData.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface IMineNewPhonePresenter {

    void loadData(Context context, String phoen, String password);

    void changePwd(Context context, String password, String password1, String password2);

    void testAddData();

    void psotSuggest(Context context, String userId, String content, String feedbackContactPhone);

    void checkData(Context context, String value1, String value2);
}
