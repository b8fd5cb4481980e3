/*
 * Links an IXgView to IXgDateModule: xgUpDate passes the push registration data to the module and
 * sends each successful response to the view's onUpDate.
 */
package com.evrator.baidaitravel.ui.main.xgpush;

import com.evrator.baidaitravel.ui.update.UpDateBean;

import rx.Subscriber;

public class IXgPushPresenter {

    private IXgView view;
    private IXgDateModule module;

    public IXgPushPresenter(IXgView view) {
        this.view = view;
        module = new IXgDateModule();
    }

    public void xgUpDate(String  token,int  deviceType,String  longitude,String  latitude,String  cityId) {
        module.loadUpDate(token, deviceType, longitude,latitude, cityId,  new Subscriber<UpDateBean>() {
            @Override
            public void onCompleted() {

            }

            // onCompleted and onError are empty, so the view gets no call when the request fails.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UpDateBean xgNewsBean) {

                view.onUpDate(xgNewsBean);
            }
        });

    }

}
