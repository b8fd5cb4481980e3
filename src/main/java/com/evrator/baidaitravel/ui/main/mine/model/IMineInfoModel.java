package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;

import rx.Subscriber;

public interface IMineInfoModel {

    void loadData(Context context, String token, String iconUrl, Subscriber<MineIconBean> subscriber);

    void loadInfosData(Context context, String token, String nickname, String sex, String birthdate, String province,
                       String city, String area, String address, String signature, Subscriber<MineIconBean> subscriber);
}
