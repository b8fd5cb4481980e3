/*
 * Carries one class entry from the getBaibaiClassList response, with image, title, intro,
 * duration, class type and target fields, and makes it Parcelable so Android can write it into a
 * Parcel and rebuild it. writeToParcel and the protected Parcel constructor must stay in step,
 * because CREATOR calls that constructor and it reads fields back in exactly the order they were
 * written.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * Result entry of getEvratorClassList. Only the eight fields below travel through a Parcel.
 */
public class EvratorClassItemBean extends BaseBean<ArrayList<EvratorClassItemBean>> {
    private String advertImage;
    private String targetValue;
    private String advertTitle;
    private String classType;
    private int advertId;
    private int targetType;
    private String intro;
    private String duration;

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Writes four Strings, two ints, then two Strings. Parcel.writeString accepts null, so unset
     * text fields come back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.advertImage);
        dest.writeString(this.targetValue);
        dest.writeString(this.advertTitle);
        dest.writeString(this.classType);
        dest.writeInt(this.advertId);
        dest.writeInt(this.targetType);
        dest.writeString(this.intro);
        dest.writeString(this.duration);
    }

    public EvratorClassItemBean() {
    }

    /**
     * Reads in the same order as writeToParcel. Swapping two readString calls would silently put,
     * for example, the title into targetValue, and moving a readInt among the Strings would
     * misalign every later field.
     */
    protected EvratorClassItemBean(Parcel in) {
        this.advertImage = in.readString();
        this.targetValue = in.readString();
        this.advertTitle = in.readString();
        this.classType = in.readString();
        this.advertId = in.readInt();
        this.targetType = in.readInt();
        this.intro = in.readString();
        this.duration = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances; newArray only allocates an empty array
     * of the given size.
     */
    public static final Parcelable.Creator<EvratorClassItemBean> CREATOR = new Parcelable.Creator<EvratorClassItemBean>() {
        @Override
        public EvratorClassItemBean createFromParcel(Parcel source) {
            return new EvratorClassItemBean(source);
        }

        @Override
        public EvratorClassItemBean[] newArray(int size) {
            return new EvratorClassItemBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
