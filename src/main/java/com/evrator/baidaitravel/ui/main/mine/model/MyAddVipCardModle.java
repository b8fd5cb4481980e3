/*
 * Declares one call that submits a card number and card password with the token and answers with a
 * MyVipCardBean.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;

import rx.Subscriber;

public interface MyAddVipCardModle {
    void loadVipCardData(Context context, String token, String cardNo, String cardPwd,  Subscriber<MyVipCardBean> subscriber);

}
