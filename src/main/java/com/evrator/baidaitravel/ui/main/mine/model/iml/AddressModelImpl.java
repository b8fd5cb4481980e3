/*
 * Implements the address-book model by sending each operation to AddressApi at BASE_URL and
 * subscribing the caller's Observer to the response. Unlike the Context-based models, every call
 * gets the API through the two-argument RestAdapterUtils.getRestAPI, with no Context. The current
 * token goes first in every request. The class keeps no fields, so its methods carry no shared
 * state and can be called in any order.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.api.AddressApi;
import com.evrator.baidaitravel.ui.main.mine.model.IAddressModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Observer;

/**
 * Every call reads the token from EvraTorApp.mContext when the request is built, so mContext must
 * be non-null by then. Threading comes from InvokeStartActivityUtils.getTransformer(), not from
 * explicit schedulers.
 */
public class AddressModelImpl implements IAddressModel,IApiConfig{

    @Override
    public void getAddressList(Observer observer) {
        RestAdapterUtils.getRestAPI(BASE_URL, AddressApi.class)
                .getAddress(EvraTorApp.mContext.getToken())
                .compose(InvokeStartActivityUtils.getTransformer())
                .subscribe(observer);
    }

    @Override
    public void addAddress(int provinceid, int cityid, int areaid, String name, String mobile, String address, int defaultAddr,String zipCode, Observer observer) {
        // The arguments go by position: token, then provinceid, cityid and areaid, then name,
        // mobile, address, defaultAddr and zipCode. This order must match AddressApi.addAddress,
        // because swapping two ints or two Strings still compiles and sends the wrong values.
        RestAdapterUtils.getRestAPI(BASE_URL, AddressApi.class)
                .addAddress(EvraTorApp.mContext.getToken(),provinceid,cityid,areaid,name,mobile,address,defaultAddr,zipCode)
                .compose(InvokeStartActivityUtils.getTransformer())
                .subscribe(observer);
    }

    @Override
    public void modifyAddress(int id,int provinceid, int cityid, String name, String mobile, String address,int areaId, int defaultAddr,String zipCode, Observer observer) {
        // Here the area id comes after address, not in third place as in addAddress. Keep each
        // call site lined up with its own AddressApi method, not with the other call.
        RestAdapterUtils.getRestAPI(BASE_URL,AddressApi.class)
                .modifyAddress(EvraTorApp.mContext.getToken(),id,provinceid,cityid,name,mobile,address,areaId,defaultAddr,zipCode)
                .compose(InvokeStartActivityUtils.getTransformer())
                .subscribe(observer);
    }

    @Override
    public void delAddress(int id, Observer observer) {
        RestAdapterUtils.getRestAPI(BASE_URL,AddressApi.class)
                .delAddress(EvraTorApp.mContext.getToken(),id)
                .compose(InvokeStartActivityUtils.getTransformer())
                .subscribe(observer);
    }

    @Override
    public void setDefAddress(int id, Observer observer) {
        RestAdapterUtils.getRestAPI(BASE_URL,AddressApi.class)
                .setDefAddress(EvraTorApp.mContext.getToken(),id)
                .compose(InvokeStartActivityUtils.getTransformer())
                .subscribe(observer);
    }
}
