/*
 * Contract for sending a praise request for an article, with status and list position.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter;

import android.content.Context;

public interface PraisePresenter {
    void loadPraise(Context contetxt, String articleId, int articleType, int status,int position);
}
