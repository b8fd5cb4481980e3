/*
 * Loads hotel business data for a tag id and business circle and shows it, acting as its own
 * RxJava Subscriber. loadData hands this object to the model and then shows progress. Results come
 * back through onNext or onError, and each of them hides progress before updating the view.
 */
package com.evrator.baidaitravel.ui.hotel.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.hotel.bean.HotelBusinessBean;
import com.evrator.baidaitravel.ui.hotel.model.iml.HotelBusinessModleImp;
import com.evrator.baidaitravel.ui.hotel.view.IHotelBusinessView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

/**
 * 星际宾馆的Presenter层
 */
public class HotelPresenter extends Subscriber<HotelBusinessBean> implements IHotelPresenter {
    private HotelBusinessModleImp hotelBusinessModleImp;
    private IHotelBusinessView iHotelBusinessView;
    private Context mContext;

    public HotelPresenter(Context context, IHotelBusinessView iHotelBusinessView) {
        this.mContext = context;
        this.iHotelBusinessView = iHotelBusinessView;
        hotelBusinessModleImp = new HotelBusinessModleImp();
    }


    @Override
    public void loadData(String tagId, String businessCircle) {
        hotelBusinessModleImp.loadData(mContext, tagId, businessCircle, this);
        iHotelBusinessView.showProgress();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        iHotelBusinessView.hideProgress();
        // The text shown is the exception's own message, which can be null.
        iHotelBusinessView.showLoadFailMsg(e.getMessage());
        LogUtils.LOGD(e.toString());
    }

    @Override
    public void onNext(HotelBusinessBean hotelBusinessBean) {
        iHotelBusinessView.hideProgress();
        iHotelBusinessView.addData(hotelBusinessBean);
    }
}
