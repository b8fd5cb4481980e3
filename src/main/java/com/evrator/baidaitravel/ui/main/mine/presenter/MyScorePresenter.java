/*
 * Declares one presenter call that loads a user's score data by page index and page size.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface MyScorePresenter {

    void loadData(Context context,String userId,int pageIndex,int pageSize);
}
