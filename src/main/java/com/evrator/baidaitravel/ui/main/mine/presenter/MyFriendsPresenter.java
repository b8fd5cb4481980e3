/*
 * Declares presenter calls that load a user's friends and cancel following the entry with a given
 * int id.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface MyFriendsPresenter {

    void loadDataFriends(Context context,String userId);

    void cancelFollow(Context context, String userId, int id);
}
