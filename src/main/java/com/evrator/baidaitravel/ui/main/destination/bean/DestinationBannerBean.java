package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One banner advert of the old destination page.
 */
public class DestinationBannerBean implements IDestinationBean, Parcelable {

    private int advertId;
    private String advertTitle;
    private String advertImage;
    private int targetType;
    private String targetValue;
    private List<ArticleInfoBean> param;

    public int getAdvertId() {
        return advertId;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public List<ArticleInfoBean> getParam() {
        return param;
    }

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
