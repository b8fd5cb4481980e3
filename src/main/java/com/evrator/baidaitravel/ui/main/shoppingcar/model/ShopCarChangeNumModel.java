/*
 * Declares the call that changes a cart entry's goods quantity, with flag, delivering a
 * ShopCarChangeNumberBean.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarChangeNumberBean;

import rx.Subscriber;

public interface ShopCarChangeNumModel {
    void shopCarChangeNum(Context context, String id, String goodsId, String goodsNum, String isFlag, Subscriber<ShopCarChangeNumberBean> subscriber);
}
