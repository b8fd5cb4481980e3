/*
 * Response type for the strategy-detail request used to lay out the card section; its
 * writeToParcel writes nothing.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 实体卡邮寄，为布局加载bean
 */

public class HomeStayVipCardBean extends BaseBean<HomeStayVipCardBean> {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
