/*
 * Fetches food goods details by forwarding every argument unchanged to FoodGoodsDetailApi. The
 * stream passes through the shared transformer from InvokeStartActivityUtils before the subscriber
 * sees it.
 */
package com.evrator.baidaitravel.ui.food.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.food.api.FoodGoodsDetailApi;
import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;
import com.evrator.baidaitravel.ui.food.model.IFoodGoodsModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;

/**
 * description: 特色美食model实现类
 */

public class FoodGoodsModelImpl implements IFoodGoodsModel, IApiConfig {
    /**
     * Uses the getRestAPI overload without a Context, unlike the models that pass one.
     */
    @Override
    public void getGoodSDetail(String proId, String cityId, String trayDate, String backDate, String uid, String token, Subscriber<FoodGoodsDetailBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL,FoodGoodsDetailApi.class).getGoodsDetail(proId,cityId,trayDate,backDate,uid,token)
                .compose(InvokeStartActivityUtils.<FoodGoodsDetailBean,FoodGoodsDetailBean>getTransformer())
                .subscribe(subscriber);
    }
}
