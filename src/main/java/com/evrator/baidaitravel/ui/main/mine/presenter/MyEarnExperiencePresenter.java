/*
 * Declares one presenter call that loads a user's data page by page, with the page index given as
 * an int.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface MyEarnExperiencePresenter {

    void loadData(Context context, String userId, int pageIndex);
}
