/*
 * Declares loading the friends list for a token and cancelling a follow of a user by int id. Both
 * answer with a MasterFrandsBean.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MasterFrandsBean;

import rx.Subscriber;

public interface MyFriendsListModel {
    void loadDataFriends(Context context, String token, Subscriber<MasterFrandsBean> subscriber);

    void cancelFollow(Context context, String token,int userId, Subscriber<MasterFrandsBean> subscriber);


}
