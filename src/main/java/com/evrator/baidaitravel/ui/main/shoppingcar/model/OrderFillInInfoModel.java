package com.evrator.baidaitravel.ui.main.shoppingcar.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInRootBean;

import rx.Subscriber;

public interface OrderFillInInfoModel {
	/**
	 * Builds order fill-in data for goods ids taken from the cart. Both methods reply with the
	 * same OrderFillInRootBean type.
	 */
	void orderFillInfo(Context context, String userToken, String goodsIds, Subscriber<OrderFillInRootBean> subscriber);

	/**
	 * 立即购买 填写订单
	 * @param context
	 * @param userToken
	 * @param goodsIds
	 * @param addressId
	 * @param couponId
     * @param subscriber
     */
	void nowPayToFillOrder(Context context, String userToken, String goodsIds, String addressId, String couponId, Subscriber<OrderFillInRootBean> subscriber);
}
