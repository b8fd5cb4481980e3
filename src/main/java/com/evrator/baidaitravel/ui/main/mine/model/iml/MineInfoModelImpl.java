/*
 * Updates the user's profile through MineSettingApi. One call sends a new icon URL and the other
 * sends the editable profile fields, both with the token. Each request runs on the RxJava IO
 * scheduler, and the Subscriber receives the MineIconBean on the Android main thread.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.api.MineSettingApi;
import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;
import com.evrator.baidaitravel.ui.main.mine.model.IMineInfoModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineInfoModelImpl implements IMineInfoModel, IApiConfig{
    @Override
    public void loadData(Context context, String token, String iconUrl, Subscriber<MineIconBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, MineSettingApi.class,context)
                .updateMineInfoIcon(token,iconUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void loadInfosData(Context context, String token, String nickname, String sex, String birthdate, String province, String city, String area, String address, String signature, Subscriber<MineIconBean> subscriber) {
        // The nine Strings go by position in parameter order, from token to signature.
        // updateMineInfos must declare the same order, because a mismatch still compiles.
        RestAdapterUtils.getRestAPI(BASE_URL, MineSettingApi.class,context)
                .updateMineInfos(token,nickname,sex,birthdate,province,city,area,address,signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
