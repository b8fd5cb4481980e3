/*
 * Holds one module entry: an int id, a title and an image URL. Each field is stored and returned
 * unchanged through its getter and setter, and the class declares Parcelable.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DestinationModularBean implements Parcelable{

    /**
     * Defaults to 0; the two strings default to null.
     */
    private int modularId;
    private String modularTitle;
    private String modularImageUrl;

    public int getModularId() {
        return modularId;
    }

    public void setModularId(int modularId) {
        this.modularId = modularId;
    }

    public String getModularTitle() {
        return modularTitle;
    }

    public void setModularTitle(String modularTitle) {
        this.modularTitle = modularTitle;
    }

    public String getModularImageUrl() {
        return modularImageUrl;
    }

    public void setModularImageUrl(String modularImageUrl) {
        this.modularImageUrl = modularImageUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
