/*
 * Loads a user's friends list and cancels following a friend, both through MasterInfoApi at
 * BASE_URL. Each method builds its own API instance, runs the request on the io scheduler and
 * delivers the MasterFrandsBean reply on the main thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.bean.MasterFrandsBean;
import com.evrator.baidaitravel.ui.main.mine.model.MyFriendsListModel;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFriendsModelImpl implements MyFriendsListModel, IApiConfig {
    @Override
    public void loadDataFriends(Context context, String userId, Subscriber<MasterFrandsBean> subscriber) {
        MasterInfoApi api= RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context);
        api.loadFriends(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The friend is identified by an int id. The cancel reply uses the same MasterFrandsBean as
     * the list load, so a caller can reuse one Subscriber type for both.
     */
    @Override
    public void cancelFollow(Context context,String userId,int friendId,Subscriber<MasterFrandsBean> subscriber) {
        MasterInfoApi api = RestAdapterUtils.getRestAPI(BASE_URL,MasterInfoApi.class,context);
        api.cancelFollow(userId,friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
