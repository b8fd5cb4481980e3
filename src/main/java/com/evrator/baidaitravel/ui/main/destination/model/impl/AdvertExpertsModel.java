/*
 * Requests expert entries for a param value with the stored user token, then applies the shared
 * transformer from InvokeStartActivityUtils before handing results to the caller's Observer.
 */
package com.evrator.baidaitravel.ui.main.destination.model.impl;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.destination.api.DestinationApi;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import rx.Observer;

public class AdvertExpertsModel implements IApiConfig {

    /**
     * The observer is raw, so the element type it receives is not checked at compile time.
     */
    public void getExperts(Observer observer, int param) {
        RestAdapterUtils.getRestAPI(BASE_URL, DestinationApi.class)
                .getExperts(SharedPreferenceHelper.getUserToken(), param)
                .compose(InvokeStartActivityUtils.getTransformer())
                .subscribe(observer);
    }
}
