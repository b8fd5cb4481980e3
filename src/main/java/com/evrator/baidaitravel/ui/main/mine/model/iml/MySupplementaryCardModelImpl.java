/*
 * Lists a user's supplementary cards page by page and sends an unbind request for a card, both
 * against MasterInfoApi at BASE_URL. Both methods take a token rather than a user id and reply
 * with MySupplementaryCardBean, so a screen can use one Subscriber type for the list and for the
 * unbind outcome. Requests run on the io scheduler, and results arrive on the main thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.bean.MySupplementaryCardBean;
import com.evrator.baidaitravel.ui.main.mine.model.MySupplementaryCardModle;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySupplementaryCardModelImpl implements MySupplementaryCardModle ,IApiConfig {
    @Override
    public void loadSupplementaryCardData(Context context, String token, String cardNum, String pageNo,String pageSize, Subscriber<MySupplementaryCardBean> subscriber) {
        MasterInfoApi api= RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context);
        // Only this request carries the page values. The unbind call below sends the number and
        // the use status.
        api.loadSupplementaryCard(token,cardNum,pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * useStatus is forwarded unchanged as a string, and this class checks none of its values.
     */
    @Override
    public void loadbindData(Context context, String token, String cardNum, String useStatus, Subscriber<MySupplementaryCardBean> subscriber) {
        MasterInfoApi api=RestAdapterUtils.getRestAPI(BASE_URL,MasterInfoApi.class,context);
        // Calls unBunding with the same token and card number that loadSupplementaryCardData takes.
        api.unBunding(token,cardNum,useStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
