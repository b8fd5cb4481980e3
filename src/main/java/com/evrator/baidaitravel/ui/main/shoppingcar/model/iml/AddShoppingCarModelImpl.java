/*
 * Sends add-to-cart and cart-count requests through the ShoppingCarApi built for BASE_URL, using
 * the stored user token. Neither method sets schedulers; both route the observable through the
 * shared transformer from InvokeStartActivityUtils before subscribing the caller's observer.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.shoppingcar.api.ShoppingCarApi;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.AddShoppingCarBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.IAddShoppingCarModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import rx.Observer;

public class AddShoppingCarModelImpl implements IAddShoppingCarModel, IApiConfig {
    @Override
    public void addShoppingCar(int id, int too, String text, Observer<AddShoppingCarBean> observer) {
        // The stored token is parsed as an int here, so a non-numeric or null token throws
        // NumberFormatException before any request is built.
        RestAdapterUtils.getRestAPI(BASE_URL, ShoppingCarApi.class).addShoppingCar(Integer.parseInt(SharedPreferenceHelper.getUserToken()), id, too, text)
                .compose(InvokeStartActivityUtils.getTransformer())
                .subscribe(observer);
    }

    @Override
    public void getShoppingCarCount(Observer<AddShoppingCarBean> observer) {
        // The same token is passed as a plain string here.
        RestAdapterUtils.getRestAPI(BASE_URL, ShoppingCarApi.class).getShoppingCarCount(SharedPreferenceHelper.getUserToken())
                .compose(InvokeStartActivityUtils.getTransformer())
                .subscribe(observer);

    }
}
