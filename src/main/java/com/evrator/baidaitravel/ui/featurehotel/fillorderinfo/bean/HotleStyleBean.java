/*
 * Response type of the merchant pricing-scheme request, typed through BaseBean with a list of
 * PricingSchemeListBean. Its writeToParcel writes nothing and its Parcel constructor reads
 * nothing, which keeps the two in step, and CREATOR builds instances through that constructor.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

public class HotleStyleBean extends BaseBean<List<PricingSchemeListBean>> {


    public HotleStyleBean() {
    }

    protected HotleStyleBean(Parcel in) {
    }

    public static final Parcelable.Creator<HotleStyleBean> CREATOR = new Parcelable.Creator<HotleStyleBean>() {
        @Override
        public HotleStyleBean createFromParcel(Parcel in) {
            return new HotleStyleBean(in);
        }

        @Override
        public HotleStyleBean[] newArray(int size) {
            return new HotleStyleBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
