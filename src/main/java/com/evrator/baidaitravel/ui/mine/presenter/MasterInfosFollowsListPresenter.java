package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface MasterInfosFollowsListPresenter {

    /**
     * page is a String here, unlike the int pages in other presenters.
     */
    void loadDataFollows(Context context,String token, String commItemId,String userId,String page);

    void loadDataFans(Context context,String token, String commItemId,String userId,String page);

    void FollowsMuster(Context context, String uid, String token);

}
