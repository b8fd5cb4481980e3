package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MySupplementaryCardBean;

import rx.Subscriber;

public interface MySupplementaryCardModle {

    void loadSupplementaryCardData(Context context, String token,String cardNum, String pageNo, String pageSize,Subscriber<MySupplementaryCardBean> subscriber);
    /**
     * Sends the card number and its use status, with no page values.
     */
    void loadbindData(Context context, String token,String cardNum, String useStatus,Subscriber<MySupplementaryCardBean> subscriber);


}
