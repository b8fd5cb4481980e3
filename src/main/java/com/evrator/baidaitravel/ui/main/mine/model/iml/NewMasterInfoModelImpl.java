/*
 * Loads the data of a user's profile page through MineApi at BASE_URL: a header block, a paged
 * list of articles for a guide, and a community topic list. Each method calls one MineApi
 * endpoint, runs it on RxJava's io scheduler and hands the reply to its Subscriber on the Android
 * main thread. The methods share no fields, so they can be called in any order or at the same
 * time.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.main.mine.api.MineApi;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfoHeaderBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfosArctleBean;
import com.evrator.baidaitravel.ui.main.mine.model.NewMasterInfoModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.tencent.bugly.crashreport.inner.InnerAPI;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewMasterInfoModelImpl implements NewMasterInfoModel, IApiConfig {

    @Override
    public void loadHeaderData(Context context, String userId, Subscriber<NewMasterInfoHeaderBean> subscriber) {
        MineApi api= RestAdapterUtils.getRestAPI(BASE_URL,MineApi.class,context);
        api.getNewMasterInfosHeaderData(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * Every filter is passed straight through in the order userId, guideId, type, orderWay,
     * pageIndex, pageSize. pageIndex and pageSize are ints, and the rest are strings.
     */
    @Override
    public void loadCustomArctleData(Context context, String userId, String guideId, String type, String orderWay, int pageIndex, int pageSize, Subscriber<NewMasterInfosArctleBean> subscriber) {
        MineApi api = RestAdapterUtils.getRestAPI(BASE_URL,MineApi.class,context);
        api.getNewMasterInfosCommentArctileData(userId,guideId,type,orderWay,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * condition, declation and count are ints passed straight to getNewMasterInfosArctileData
     * along with userId and type, and the reply is a CommunityContentBean.
     */
    @Override
    public void getCommunityTopicList(String userId,String type, int condition, int declation, int count,Subscriber<CommunityContentBean> subsriber) {
        MineApi api= RestAdapterUtils.getRestAPI(BASE_URL,MineApi.class,InnerAPI.context);
        api.getNewMasterInfosArctileData(userId,type,condition,declation,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsriber);
    }
}
