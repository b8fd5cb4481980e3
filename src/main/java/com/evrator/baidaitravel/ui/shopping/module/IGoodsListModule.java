package com.evrator.baidaitravel.ui.shopping.module;

import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;

import rx.Subscriber;

/**
 * 商品列表
 */
public interface IGoodsListModule {
    /**
     * 商品列表
     *
     * @param productId
     * @param productType
     * @param subscriber
     */
    void onLosdGoodsListData(int productId, String productType, Subscriber<GoodsListBean> subscriber);
}
