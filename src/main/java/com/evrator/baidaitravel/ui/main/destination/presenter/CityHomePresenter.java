/*
 * Fetches a city's home data through CityHomeModel and passes it to an ICityHomeView. Each
 * getCityHome call hands the model a new subscriber that sends a successful bean's data to
 * addData. Any error or unsuccessful bean goes to showLoadFailMsg with a null message.
 */
package com.evrator.baidaitravel.ui.main.destination.presenter;

import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeBean;
import com.evrator.baidaitravel.ui.main.destination.model.CityHomeModel;
import com.evrator.baidaitravel.ui.main.destination.view.ICityHomeView;

import rx.Subscriber;

public class CityHomePresenter {
    private ICityHomeView view;
    private CityHomeModel model;

    public CityHomePresenter(ICityHomeView view) {
        this.view = view;
        model = new CityHomeModel();
    }

    public void getCityHome(String cityId) {
        model.getCityHome(cityId, new Subscriber<CityHomeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                CityHomePresenter.this.view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(CityHomeBean cityHomeBean) {
                // A bean that arrives but is not flagged successful is reported the same way as a
                // transport error.
                if (cityHomeBean.isSuccessful()) {
                    CityHomePresenter.this.view.addData(cityHomeBean.getData());
                } else {
                    CityHomePresenter.this.view.showLoadFailMsg(null);
                }
            }
        });
    }
}
