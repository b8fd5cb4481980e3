/*
 * Declares a follow-list presenter whose calls take no member id. The follows, fans and
 * recommendation loads each take a token, with page number and page size passed as strings, and
 * one further call takes an attention value.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface MyNewFollowsListPresenter {

    /**
     * Same as the master variant but without memberId.
     */
    void loadDataFollows(Context context,String token, String pn,String pageSize);

    void loadDataFans(Context context,String token, String pn,String pageSize);

    void FollowsMuster(Context context, String token, String attentionValue);

    void loadDataRecomend(Context context,String token, String pn,String pageSize);
}
