/*
 * Bridges a view and ChangeCityModule. A city lookup starts here and goes through the module's
 * request. Its outcome returns to the view either as onChangeCity data or as a dismissed progress
 * indicator plus a toast. The view passed to the constructor is held and used for every later
 * callback.
 */
package com.evrator.baidaitravel.ui.recreation.presenter;

import android.text.TextUtils;

import com.evrator.baidaitravel.ui.recreation.bean.ChangeCityBean;
import com.evrator.baidaitravel.ui.recreation.module.ChangeCityModule;
import com.evrator.baidaitravel.ui.recreation.view.IChangeCityView;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

/**
 * 猜你最带切换城市
 *
 */

public class ChangeCityPresenter {
    private ChangeCityModule mModule;
    private IChangeCityView mView;

    public ChangeCityPresenter(IChangeCityView iChangeCityView) {
        this.mView = iChangeCityView;
        mModule = new ChangeCityModule();
    }

    public void getCityMath(String cityName) {
        // The single-argument form sends a null city code.
        getCityMath(cityName, null);
    }

    public void getCityMath(String cityName, String cityCode) {
        // A null or empty cityName falls back to the name kept by SharedPreferenceHelper, so ""
        // requests the saved city.
        String param = TextUtils.isEmpty(cityName) ? SharedPreferenceHelper.getCityName() : cityName;
        mModule.getCityModule(param, cityCode, new Subscriber<ChangeCityBean>() {
            @Override
            public void onCompleted() {
                mView.dissmissPro();
            }

            @Override
            public void onError(Throwable e) {
                // The progress indicator must be dismissed here too, because RxJava does not call
                // onCompleted after onError.
                mView.dissmissPro();
                ToastUtil.showNormalShortToast("网络不给力，检查网络再试试");
            }

            @Override
            public void onNext(ChangeCityBean changeCityBean) {
                mView.onChangeCity(changeCityBean);
            }
        });
    }
}
