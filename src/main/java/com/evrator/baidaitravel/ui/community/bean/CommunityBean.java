/*
 * Declares no fields and adds only the two Parcelable methods over BaseBean, returning 0 and
 * writing nothing.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class CommunityBean extends BaseBean<CommunityBean> {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
