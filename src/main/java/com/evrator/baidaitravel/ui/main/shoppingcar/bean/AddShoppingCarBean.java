package com.evrator.baidaitravel.ui.main.shoppingcar.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of adding goods to the cart (totalNum: goods now in the cart) and of the cart count
 * (goodsNum).
 */
public class AddShoppingCarBean extends BaseBean<AddShoppingCarBean> {
    private int goodsNum;
    private int totalNum;

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getTotalNum() {
        return totalNum;
    }
}
