/*
 * Declares presenter calls that load a user's collected items by type with a token, and cancel a
 * collection by its int object id.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface MyCollectPresenter {

    void loadCollect(Context context, String userId,String type,String token);
    void cancelCollect(Context context, String userId, int  objectId);

}
