package com.evrator.baidaitravel.ui.main.shoppingcar.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of changing a cart row's quantity; only its envelope is read.
 */
public class ShopCarChangeNumberBean extends BaseBean<ShopCarChangeNumberBean> {
}
