/*
 * Sends the apply-master requests through MineSettingApi: a load of occupation data with no
 * parameters, and a submission of the applicant's form fields with the token. Both run the request
 * on the RxJava IO scheduler and deliver the result to the Subscriber on the Android main thread,
 * so the callbacks can update views directly.
 */
package com.evrator.baidaitravel.ui.main.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.mine.api.MineSettingApi;
import com.evrator.baidaitravel.ui.main.mine.bean.ApplyMasterBean;
import com.evrator.baidaitravel.ui.main.mine.model.ApplyMasterModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyMasterModelImpl implements ApplyMasterModel,IApiConfig{

    @Override
    public void loadOccupationData(Context context, Subscriber<ApplyMasterBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, MineSettingApi.class,context)
                .loadOccupationData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void loadInfosData(Context context, String token, String userName, String userNumber, String userMobile, String userEmail,
                              String userOccupation, String company, String province, String city, String countries,
                              String address, String bank, String bankCard, String remark, Subscriber<ApplyMasterBean> subscriber) {
        // All fourteen Strings are passed by position in parameter order, from token to remark.
        // MineSettingApi.loadInfosData must keep that exact order, because swapped String
        // arguments still compile and send the wrong fields.
        RestAdapterUtils.getRestAPI(BASE_URL, MineSettingApi.class,context)
                .loadInfosData(token,userName,userNumber,userMobile,userEmail,userOccupation,company,province,city,countries,address,bank,bankCard,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
