/*
 * Opens the 永乐 ticket web page for a city, or sends the user to login first. For a user logged in
 * by token, it shows progress on the given view and asks ChangeCityPresenter for the city's value
 * by id. The callback hides progress, and on success formats RecreationListFragment.mYongLeUrl
 * with that value and the app token, appends the signature and starts the web activity. On failure
 * the server message is shown as a toast.
 */
package com.evrator.baidaitravel.utils;

import android.content.Context;
import android.os.Bundle;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.recreation.bean.ChangeCityBean;
import com.evrator.baidaitravel.ui.recreation.fragment.RecreationListFragment;
import com.evrator.baidaitravel.ui.recreation.presenter.ChangeCityPresenter;
import com.evrator.baidaitravel.ui.recreation.view.IChangeCityView;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;

public class YongLeUtils {

    public static void enterYongle(final Context mContext, String mCityId, final IBaseView baseView) {
        if (LoginUtils.isLoginByToken(mContext)) {
            baseView.showProgress();
            //根据城市id获取城市拼音
            ChangeCityPresenter changeCityPresenter = new ChangeCityPresenter(new IChangeCityView() {
                @Override
                public void onChangeCity(ChangeCityBean bean) {
                    baseView.hideProgress();
                    if (bean.isSuccessful()) {
                        Bundle mBundle = new Bundle();
                        String yongleHeader = RecreationListFragment.mYongLeUrl;
                        // The template takes two format arguments in order: the city value from
                        // the response, then the current token.
                        String unSignUrl = String.format(yongleHeader, bean.getData().getCityMath(), EvraTorApp.mContext.getToken());
                        String yongle = unSignUrl + RestAdapterUtils.yongleSign;
                        mBundle.putString("Bundle_key_1", yongle);
                        mBundle.putString("Bundle_key_2", "永乐");
                        ToastUtil.showNormalShortToast("此服务由永乐票务提供");
                        LogUtils.LOGE("此服务由永乐提供");
                        InvokeStartActivityUtils.startActivity(mContext, BadiDaiWebActivity.class, mBundle, false);
                    } else {
                        ToastUtil.showNormalShortToast(bean.getMsg());
                    }
                }

                @Override
                public void dissmissPro() {
                    baseView.hideProgress();
                }
            });
            changeCityPresenter.getCityMath(mCityId);
        } else {
            // Without a token login, no request is made and the login screen opens with no extras.
            InvokeStartActivityUtils.startActivity(mContext, LoginActivity.class, null, false);
        }
    }
}
