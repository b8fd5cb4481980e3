/*
 * Holds one hot-shopping entry: an int id, a title and an image URL. Getters and setters pass
 * values through unchanged, and the class declares Parcelable.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DestinationHotShoppingBean implements Parcelable{

    /**
     * Defaults to 0; the title and image URL stay null until their setters run.
     */
    private int hotShoppingId;
    private String hotShoppingTitle;
    private String hotShoppingImageUrl;

    public int getHotShoppingId() {
        return hotShoppingId;
    }

    public void setHotShoppingId(int hotShoppingId) {
        this.hotShoppingId = hotShoppingId;
    }

    public String getHotShoppingTitle() {
        return hotShoppingTitle;
    }

    public void setHotShoppingTitle(String hotShoppingTitle) {
        this.hotShoppingTitle = hotShoppingTitle;
    }

    public String getHotShoppingImageUrl() {
        return hotShoppingImageUrl;
    }

    public void setHotShoppingImageUrl(String hotShoppingImageUrl) {
        this.hotShoppingImageUrl = hotShoppingImageUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
