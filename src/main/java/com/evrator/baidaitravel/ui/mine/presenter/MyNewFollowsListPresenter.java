package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface MyNewFollowsListPresenter {

    /**
     * Same as the master variant but without userId.
     */
    void loadDataFollows(Context context,String token, String commItemId,String page);

    void loadDataFans(Context context,String token, String commItemId,String page);

    void FollowsMuster(Context context, String uid, String token);

    void loadDataRecomend(Context context,String token, String commItemId,String page);
}
