package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One banner advert of the old destination page.
 */
public class DestinationBannerBean implements IDestinationBean, Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<DestinationBannerBean> CREATOR = new Creator<DestinationBannerBean>() {
        @Override
        public DestinationBannerBean createFromParcel(Parcel source) {
            return new DestinationBannerBean();
        }

        @Override
        public DestinationBannerBean[] newArray(int size) {
            return new DestinationBannerBean[size];
        }
    };
}
