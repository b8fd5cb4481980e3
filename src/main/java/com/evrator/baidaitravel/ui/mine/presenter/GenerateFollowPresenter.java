/*
 * Declares one presenter call that takes a context, a user id and a token.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface GenerateFollowPresenter {
    void generateFollow(Context context,  String uid, String token);
}
