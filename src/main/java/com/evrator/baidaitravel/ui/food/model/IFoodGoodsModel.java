package com.evrator.baidaitravel.ui.food.model;

import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;

import rx.Subscriber;

/**
 * description: 特色美食model层
 */

public interface IFoodGoodsModel {
    //    美食详情页面
    void getGoodSDetail(String proId, String cityId, String trayDate, String backDate, String uid, String token, Subscriber<FoodGoodsDetailBean> subscriber);
}
