/*
 * Contract for loading a hotel product's business details by token and product id, with the result
 * delivered to the given subscriber.
 */
package com.evrator.baidaitravel.ui.hotel.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.hotel.bean.HotelBusinessBean;

import rx.Subscriber;

public interface HotelBusinessModel {
    void loadData(Context context, String token, String productId, Subscriber<HotelBusinessBean> subscriber);
}
