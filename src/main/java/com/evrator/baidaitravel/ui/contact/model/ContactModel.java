/*
 * Connects presenters to the contact endpoints. Each method builds the ContactApi service against
 * the base URL, fires one request, passes it through the shared transformer and subscribes the
 * caller's observer, so results arrive only through that observer's callbacks.
 */
package com.evrator.baidaitravel.ui.contact.model;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.contact.api.ContactApi;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import rx.Observer;

public class ContactModel {

    public void syncContact(Observer subscriber, String mobiles) {
        // The user token is read from preferences at call time rather than cached.
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, ContactApi.class)
                .syncContact(SharedPreferenceHelper.getUserToken(), mobiles)
                .compose(InvokeStartActivityUtils.getTransformer())
                .subscribe(subscriber);
    }

    public void sendInviteSMS(Observer subscriber, String phone) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, ContactApi.class)
                .sendInviteSMS(phone)
                .compose(InvokeStartActivityUtils.getTransformer())
                .subscribe(subscriber);
    }
}
