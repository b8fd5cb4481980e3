package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MySupplementaryCardBean;

import rx.Subscriber;

public interface MySupplementaryCardModle {

    void loadSupplementaryCardData(Context context, String token,String cardNo, String cardPwd, String cardUserName,Subscriber<MySupplementaryCardBean> subscriber);
    /**
     * Binding sends no card password, only the card number and card user name.
     */
    void loadbindData(Context context, String token,String cardNo, String cardUserName,Subscriber<MySupplementaryCardBean> subscriber);


}
