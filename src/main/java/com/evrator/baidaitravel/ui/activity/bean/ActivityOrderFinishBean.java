/*
 * Response type for the order-finish call; it writes no fields of its own to a Parcel and reports
 * no special contents.
 */
package com.evrator.baidaitravel.ui.activity.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class ActivityOrderFinishBean extends BaseBean<ActivityOrderFinishBean> {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
