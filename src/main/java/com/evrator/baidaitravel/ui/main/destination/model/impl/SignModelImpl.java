/*
 * Sends a sign-in with the given token, place and lat, and checks the sign state with the stored
 * user token; both calls apply the shared transformer and deliver to a raw Observer.
 */
package com.evrator.baidaitravel.ui.main.destination.model.impl;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.destination.api.DestinationApi;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import rx.Observer;

public class SignModelImpl {
    /**
     * Unlike checkSign, this takes the token from the caller instead of reading it from
     * preferences.
     */
    public void sign(Observer observer, String token, String signPlace, String lat) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, DestinationApi.class)
                .sign(token, signPlace, lat)
                .compose(InvokeStartActivityUtils.getTransformer())
                .subscribe(observer);
    }

    public void checkSign(Observer observer) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, DestinationApi.class)
                .checkSign(SharedPreferenceHelper.getUserToken())
                .compose(InvokeStartActivityUtils.getTransformer())
                .subscribe(observer);
    }
}
