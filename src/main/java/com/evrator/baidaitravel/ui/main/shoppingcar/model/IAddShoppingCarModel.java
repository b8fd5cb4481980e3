/*
 * Declares two shopping-cart calls: adding a goods entry, and reading the cart count, both
 * reported as AddShoppingCarBean.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.model;

import com.evrator.baidaitravel.ui.main.shoppingcar.bean.AddShoppingCarBean;

import rx.Observer;

public interface IAddShoppingCarModel {

	
	/**
	 * 添加购物车
	 */
	void addShoppingCar(int id,int too,String text,Observer<AddShoppingCarBean> observer);
	
	/*
	 * 获取购物车数量
	 */
	void getShoppingCarCount(Observer<AddShoppingCarBean> observer);
}
