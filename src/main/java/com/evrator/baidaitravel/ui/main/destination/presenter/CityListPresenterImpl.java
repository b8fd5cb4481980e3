/*
 * Loads one page of a city list through CityListModelImpl and passes it to an ICityListView. The
 * model receives both the context and this presenter when it is built. The page number decides
 * whether the view gets a fresh list or a further page.
 */
package com.evrator.baidaitravel.ui.main.destination.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeListBean;
import com.evrator.baidaitravel.ui.main.destination.model.impl.CityListModelImpl;
import com.evrator.baidaitravel.ui.main.destination.view.ICityListView;

import rx.Subscriber;

public class CityListPresenterImpl {
    private CityListModelImpl model;
    private ICityListView view;
    private Context mContext;

    public CityListPresenterImpl(Context context, ICityListView view) {
        this.mContext = context;
        this.view = view;
        model = new CityListModelImpl(mContext, this);
    }

    public void loadCityListData(int pid, final int type, final int pn) {
        // The fourth argument fixes the page size at 10 items per request.
        model.onLoadCityListFromHttp(pid,  type, pn,10, new Subscriber<CityHomeListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(CityHomeListBean cityList) {
                view.hideProgress();
                // Page 1, or any lower value such as 0, goes to addData as a fresh list. Page 2
                // onward goes to onAddTagList so the view can append it.
                if (pn <= 1) {
                    view.addData(cityList);
                } else {
                    view.onAddTagList(cityList);
                }
            }
        });
    }
}
