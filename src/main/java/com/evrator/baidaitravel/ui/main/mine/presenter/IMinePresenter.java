/*
 * Declares presenter calls to load data for a user id with a Context, and a parameterless
 * testAddData.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface IMinePresenter {

    void loadData(Context context, String userId);

    void testAddData();
}
