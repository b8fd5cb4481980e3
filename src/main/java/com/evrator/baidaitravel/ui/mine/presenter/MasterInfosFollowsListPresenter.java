package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface MasterInfosFollowsListPresenter {

    /**
     * pn is a String here, unlike the int pages in other presenters.
     */
    void loadDataFollows(Context context,String token, String memberId,String pn,String pageSize);

    void loadDataFans(Context context,String token, String memberId,String pn,String pageSize);

    void FollowsMuster(Context context, String token, String attentionValue);

}
