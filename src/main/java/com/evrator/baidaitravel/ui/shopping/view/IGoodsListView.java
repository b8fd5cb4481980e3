package com.evrator.baidaitravel.ui.shopping.view;

import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;

/**
 * 商品列表
 */
public interface IGoodsListView {
    /**
     * 返回商品列表数据
     * @param goodsListBean
     */
    void laodData(GoodsListBean goodsListBean);
}
