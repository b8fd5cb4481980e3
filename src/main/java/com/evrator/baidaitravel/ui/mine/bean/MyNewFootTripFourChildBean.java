/*
 * Wraps one pictureUrl string and moves it through an Android Parcel: writeToParcel writes the
 * string, and the protected constructor, called by CREATOR, reads it back. A null URL comes back
 * as null.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyNewFootTripFourChildBean implements Parcelable {

    private String pictureUrl;

    /**
     * The only declared constructor takes a Parcel, so code outside this package and its
     * subclasses gets instances from CREATOR.
     */
    protected MyNewFootTripFourChildBean(Parcel in) {
        this.pictureUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pictureUrl);
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyNewFootTripFourChildBean> CREATOR = new Parcelable.Creator<MyNewFootTripFourChildBean>() {
        @Override
        public MyNewFootTripFourChildBean createFromParcel(Parcel source) {
            return new MyNewFootTripFourChildBean(source);
        }

        @Override
        public MyNewFootTripFourChildBean[] newArray(int size) {
            return new MyNewFootTripFourChildBean[size];
        }
    };
}
