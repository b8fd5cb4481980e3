/*
 * Holds one hot-food entry: an int id plus name, brief text and image URL strings. Each field is
 * exposed through a getter and setter that store the value unchanged, and the class declares
 * Parcelable.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DestinationHotFoodBean implements Parcelable{

    /**
     * Defaults to 0 until set; the three string fields default to null.
     */
    private int hotFoodId;
    private String hotFoodName;
    private String hotFoodBrief;
    private String hotFoodImageUrl;

    public int getHotFoodId() {
        return hotFoodId;
    }

    public void setHotFoodId(int hotFoodId) {
        this.hotFoodId = hotFoodId;
    }

    public String getHotFoodName() {
        return hotFoodName;
    }

    public void setHotFoodName(String hotFoodName) {
        this.hotFoodName = hotFoodName;
    }

    public String getHotFoodBrief() {
        return hotFoodBrief;
    }

    public void setHotFoodBrief(String hotFoodBrief) {
        this.hotFoodBrief = hotFoodBrief;
    }

    public String getHotFoodImageUrl() {
        return hotFoodImageUrl;
    }

    public void setHotFoodImageUrl(String hotFoodImageUrl) {
        this.hotFoodImageUrl = hotFoodImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
