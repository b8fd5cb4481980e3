/*
 * Parcelable response bean typed as BaseBean<String>, with no fields of its own. Most VIPCardApi
 * calls return it. Writing to and reading from a Parcel both do nothing, so the two stay matched.
 */
package com.evrator.baidaitravel.ui.giftcard.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class CreatePdBean extends BaseBean<String> {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public CreatePdBean() {
    }

    protected CreatePdBean(Parcel in) {
    }

    /**
     * Android unparcels through this CREATOR, which calls the Parcel constructor above.
     */
    public static final Parcelable.Creator<CreatePdBean> CREATOR = new Parcelable.Creator<CreatePdBean>() {
        @Override
        public CreatePdBean createFromParcel(Parcel source) {
            return new CreatePdBean(source);
        }

        @Override
        public CreatePdBean[] newArray(int size) {
            return new CreatePdBean[size];
        }
    };
}
