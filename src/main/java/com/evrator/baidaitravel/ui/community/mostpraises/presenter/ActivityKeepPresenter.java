/*
 * Contract for sending a keep request for an article, with its type and a status.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter;

import android.content.Context;

public interface ActivityKeepPresenter {
    void loadKeep(Context contetxt, String articleId, int articleType, int status);
}
