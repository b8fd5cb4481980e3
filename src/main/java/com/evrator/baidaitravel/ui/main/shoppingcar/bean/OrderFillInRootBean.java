package com.evrator.baidaitravel.ui.main.shoppingcar.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * The order to fill in, one entry per merchant, built from cart rows or from one goods item.
 */
public class OrderFillInRootBean extends BaseBean<OrderFillInRootBean> {
    private List<OrderFillInInfoBean> merchant;

    public List<OrderFillInInfoBean> getMerchant() {
        return merchant;
    }
}
