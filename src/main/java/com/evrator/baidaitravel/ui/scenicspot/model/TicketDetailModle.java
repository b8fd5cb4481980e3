/*
 * Declares loading one product's ticket detail by id, category id and name, with the response
 * delivered to an RxJava Subscriber.
 */
package com.evrator.baidaitravel.ui.scenicspot.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.scenicspot.bean.NewTicketDetailReponse;

import rx.Subscriber;

public interface TicketDetailModle {

    void loadData(Context context, String productId, int productCategoryId, String productName, Subscriber<NewTicketDetailReponse> subscriber);
}
