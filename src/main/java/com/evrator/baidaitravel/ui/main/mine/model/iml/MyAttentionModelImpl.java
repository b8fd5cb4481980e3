/*
 * Loads a user's followed items page by page and sends a follow request for a talk, both through
 * MasterInfoApi at BASE_URL. Each call runs its request on the io scheduler and delivers the
 * result to the given Subscriber on the main thread, and the two methods share no state.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.bean.MyAttentionBean;
import com.evrator.baidaitravel.ui.main.mine.model.MyAttentionModle;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.ui.mine.bean.MyAttentionParentBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAttentionModelImpl implements MyAttentionModle, IApiConfig {
    @Override
    public void loadAttention(Context context, String userId, String pageNo, String pageSize, Subscriber<MyAttentionParentBean> subscriber) {
        MasterInfoApi api= RestAdapterUtils.getRestAPI(BASE_URL,MasterInfoApi.class,context);
        // The page number is forwarded as a string, and the results arrive wrapped in
        // MyAttentionParentBean rather than MyAttentionBean.
        api.loadAttention(userId,pageNo,"10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The follow reply is a MyAttentionBean, a different type from the list load, so a caller
     * needs a separate Subscriber for each method.
     */
    @Override
    public void follwTalk(Context context,String userId,String talkId,Subscriber<MyAttentionBean> subscriber){
        MasterInfoApi api= RestAdapterUtils.getRestAPI(BASE_URL,MasterInfoApi.class,context);
        api.followTalk(userId,talkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
