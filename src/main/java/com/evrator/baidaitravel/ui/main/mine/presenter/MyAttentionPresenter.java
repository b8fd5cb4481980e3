/*
 * Declares presenter calls that load attention data for a user by type and page index, and follow
 * a target id.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface MyAttentionPresenter {

    void loadAttention(Context context, String userId, String type, String pageIndex);
    void followTalk(Context context, String userId, String targetId);
}
