/*
 * Loads a page of comments by passing the object type, id, page index and page size straight to
 * CommunityApi at BASE_URL. The request runs on the IO scheduler and results arrive on the main
 * thread.
 */
package com.evrator.baidaitravel.ui.community.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.api.CommunityApi;
import com.evrator.baidaitravel.ui.community.bean.CommentInfoBean;
import com.evrator.baidaitravel.ui.community.model.ICommunityCommentModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ICommunityCommentModelIml implements ICommunityCommentModel, IApiConfig {
    @Override
    public void getCommentList(int objectType, int objectId, int pageindex, int pagesize, Subscriber<CommentInfoBean> subscriber) {
        // No argument is checked or adjusted here; failures of the call, including network errors,
        // reach the subscriber's onError on the main thread.
        RestAdapterUtils.getRestAPI(BASE_URL, CommunityApi.class).getCommentList(objectType, objectId, pageindex, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
