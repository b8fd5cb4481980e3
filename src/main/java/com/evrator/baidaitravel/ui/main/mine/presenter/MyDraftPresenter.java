/*
 * Declares one presenter call that loads drafts for a user id, taking an extra params string and a
 * token.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface MyDraftPresenter {

    void loadDraft (Context context, String userId, String params, String token);
}
