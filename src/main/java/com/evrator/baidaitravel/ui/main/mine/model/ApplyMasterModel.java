package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.ApplyMasterBean;

import rx.Subscriber;

/**
 * The occupation list and the expert application of the apply-master screen.
 */
public interface ApplyMasterModel {

    void loadOccupationData(Context context, Subscriber<ApplyMasterBean> subscriber);

    void loadInfosData(Context context, String token, String userName, String userNumber, String userMobile, String userEmail,
                       String userOccupation, String company, String province, String city, String countries,
                       String address, String bank, String bankCard, String remark, Subscriber<ApplyMasterBean> subscriber);
}
