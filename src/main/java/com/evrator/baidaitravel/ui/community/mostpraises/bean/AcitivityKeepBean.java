/*
 * Response type of MostPraiseApi.getKeep; it adds no fields to BaseBean, so anything it carries is
 * inherited from there.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class AcitivityKeepBean extends BaseBean<AcitivityKeepBean> {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public AcitivityKeepBean() {
    }
}
