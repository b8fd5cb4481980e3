/*
 * Parcelable response bean typed as BaseBean<String>, with no fields of its own. Its parcel write
 * step and read step are both empty, which keeps them matched.
 */
package com.evrator.baidaitravel.ui.giftcard.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class CardPhoneBean extends BaseBean<String> {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public CardPhoneBean() {
    }

    protected CardPhoneBean(Parcel in) {
    }

    /**
     * Android uses this static CREATOR to unparcel the bean through the empty Parcel constructor
     * above. newArray yields nulls.
     */
    public static final Parcelable.Creator<CardPhoneBean> CREATOR = new Parcelable.Creator<CardPhoneBean>() {
        @Override
        public CardPhoneBean createFromParcel(Parcel source) {
            return new CardPhoneBean(source);
        }

        @Override
        public CardPhoneBean[] newArray(int size) {
            return new CardPhoneBean[size];
        }
    };
}
