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

/**
 * Adds or unbinds a supplementary card through MasterInfoApi. Both calls return a
 * MySupplementaryCardBean on the main thread.
 */
public class MySupplementaryCardModelImpl implements MySupplementaryCardModle ,IApiConfig {
    @Override
    public void loadSupplementaryCardData(Context context, String userId, String cardNumber, String cardId,String cardType, Subscriber<MySupplementaryCardBean> subscriber) {
        MasterInfoApi api= RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context);
        // Only this request carries cardType. The unbind call below sends just the number and the
        // id.
        api.loadSupplementaryCard(userId,cardNumber,cardId,cardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void loadbindData(Context context, String userId, String cardNumber, String cardId, Subscriber<MySupplementaryCardBean> subscriber) {
        MasterInfoApi api=RestAdapterUtils.getRestAPI(BASE_URL,MasterInfoApi.class,context);
        // Calls unBunding with the same card number and id that loadSupplementaryCardData takes.
        api.unBunding(userId,cardNumber,cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
