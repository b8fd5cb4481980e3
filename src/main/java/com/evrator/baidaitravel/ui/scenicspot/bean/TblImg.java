/*
 * Holds one image record made of an intro text, a URL and a name, and is parceled in that order.
 * The only declared constructor reads from a Parcel, so there is no no-arg constructor. getIntro
 * returns "" in place of null or empty text, while getUrl and getName return their fields
 * unchanged.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class TblImg implements Parcelable {
    /**
     * The fields have package access, so classes in this package can read and write them without
     * the accessors.
     */
    String intro;
    String url;
    String name;

    public String getIntro() {
        // TextUtils.isEmpty covers both null and "", so callers always get a non-null intro.
        if (TextUtils.isEmpty(intro)) {
            return "";
        }
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes intro, url and name in the same order the Parcel constructor reads them.
        dest.writeString(intro);
        dest.writeString(url);
        dest.writeString(name);
    }

    protected TblImg(Parcel in) {
        intro = in.readString();
        url = in.readString();
        name = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild TblImg objects; it is the normal way instances come
     * from a Parcel.
     */
    public static final Creator<TblImg> CREATOR = new Creator<TblImg>() {
        @Override
        public TblImg createFromParcel(Parcel source) {return new TblImg(source);}

        @Override
        public TblImg[] newArray(int size) {return new TblImg[size];}
    };

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
