/*
 * A parcelable value object for one advert entry: an id, a title and subtitle, a target type and
 * value, and a list of ArticleInfoBean items. writeToParcel writes the fields in a fixed sequence
 * and the protected Parcel constructor reads them back in exactly that sequence. CREATOR is the
 * hook that Parcel and Bundle use to rebuild instances, so the object can pass between Android
 * components. It also implements IDestinationBean.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DestinationExpertRecommendBean implements Parcelable, IDestinationBean {
    private int advertId;
    private String advertTitle;
    private String advertSubtitle;
    private int targetType;
    private String targetValue;
    /**
     * Written with writeTypedList and rebuilt through ArticleInfoBean.CREATOR, so every element
     * must itself be parcelable; a null list comes back as null, not as an empty list.
     */
    private List<ArticleInfoBean> param;

    public List<ArticleInfoBean> getParam() {
        return param;
    }

    public void setParam(List<ArticleInfoBean> param) {
        this.param = param;
    }

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getAdvertSubtitle() {
        return advertSubtitle;
    }

    public void setAdvertSubtitle(String advertSubtitle) {
        this.advertSubtitle = advertSubtitle;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }


    /**
     * Parcel.readParcelable and Bundle look up this static field by name when unparcelling, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<DestinationExpertRecommendBean> CREATOR = new Creator<DestinationExpertRecommendBean>() {
        @Override
        public DestinationExpertRecommendBean createFromParcel(Parcel in) {
            return new DestinationExpertRecommendBean(in);
        }

        @Override
        public DestinationExpertRecommendBean[] newArray(int size) {
            return new DestinationExpertRecommendBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence (int, string, string, int, string, list) must match the read sequence
        // in the Parcel constructor, or every later field is read from the wrong bytes.
        dest.writeInt(this.advertId);
        dest.writeString(this.advertTitle);
        dest.writeString(this.advertSubtitle);
        dest.writeInt(this.targetType);
        dest.writeString(this.targetValue);
        dest.writeTypedList(this.param);
    }

    /**
     * Leaves every field at its default (0 or null) for callers that fill the object through
     * setters.
     */
    public DestinationExpertRecommendBean() {
    }

    protected DestinationExpertRecommendBean(Parcel in) {
        this.advertId = in.readInt();
        this.advertTitle = in.readString();
        this.advertSubtitle = in.readString();
        this.targetType = in.readInt();
        this.targetValue = in.readString();
        this.param = in.createTypedArrayList(ArticleInfoBean.CREATOR);
    }
}
