/*
 * Declares the single Retrofit call that fetches a product's ticket prices.
 */
package com.evrator.baidaitravel.ui.scenicspot.api;

import com.evrator.baidaitravel.ui.scenicspot.bean.NewTicketDetailReponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TicketApi {
    /**
     * The Java parameter is named priceId, but its value is sent under the query key productId.
     */
    @POST("priceApi/priceDetail.htm")
    Observable<NewTicketDetailReponse> getScenicsportDetail(@Query("token") String token,
                                                            @Query("productId") int priceId,
                                                            @Query("productType") String productType);
}
