package com.evrator.baidaitravel.ui.food.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Goods grid reply of the older food merchant screen; its callers read no fields.
 */
public class FoodGradleViewBean extends BaseBean<FoodGradleViewBean> {
}
