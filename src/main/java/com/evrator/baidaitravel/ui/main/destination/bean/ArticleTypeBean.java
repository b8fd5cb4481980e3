package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One icon of the old destination page's type row.
 */
public class ArticleTypeBean implements Parcelable {

    private String meaning;
    private String icon;
    private String value;

    public String getMeaning() {
        return meaning;
    }

    public String getIcon() {
        return icon;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(meaning);
        dest.writeString(icon);
        dest.writeString(value);
    }

    public static final Creator<ArticleTypeBean> CREATOR = new Creator<ArticleTypeBean>() {
        @Override
        public ArticleTypeBean createFromParcel(Parcel source) {
            ArticleTypeBean bean = new ArticleTypeBean();
            bean.meaning = source.readString();
            bean.icon = source.readString();
            bean.value = source.readString();
            return bean;
        }

        @Override
        public ArticleTypeBean[] newArray(int size) {
            return new ArticleTypeBean[size];
        }
    };
}
