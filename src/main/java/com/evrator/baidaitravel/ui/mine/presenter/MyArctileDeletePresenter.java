/*
 * Declares one call that takes a context, an article id, an integer type and a list position.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface MyArctileDeletePresenter {
    public void deleteArctile(Context context, String articleId, int type, int position);

}
