/*
 * Sends the token, article id and user id to MasterInfoApi.deleteArctile on the IO scheduler. The
 * MyArctileDeleteBean is delivered to the Observer on the main thread.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.ui.mine.bean.MyArctileDeleteBean;
import com.evrator.baidaitravel.ui.mine.model.MyArctileDeleteModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyArctileDeleteModelImpl implements MyArctileDeleteModel,IApiConfig{
    @Override
    public void deleteArctile(Context context,String token, int articleId, int userid, Observer<MyArctileDeleteBean> listSubscriber) {
        // Both ids go as ints in this order. The Subscription is dropped, so the delete request
        // cannot be cancelled from here.
        RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context)
                .deleteArctile(token,articleId,userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listSubscriber);
    }
}
