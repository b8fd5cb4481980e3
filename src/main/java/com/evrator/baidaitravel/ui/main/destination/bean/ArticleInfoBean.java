package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The product an advert points at (the advert's param list).
 */
public class ArticleInfoBean implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ArticleInfoBean> CREATOR = new Creator<ArticleInfoBean>() {
        @Override
        public ArticleInfoBean createFromParcel(Parcel source) {
            return new ArticleInfoBean();
        }

        @Override
        public ArticleInfoBean[] newArray(int size) {
            return new ArticleInfoBean[size];
        }
    };
}
