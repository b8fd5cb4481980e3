/*
 * Holds one hot-inn entry: an int id, title, content text, an int star value and an image URL.
 * Each field is stored and returned unchanged through its getter and setter, and the class
 * declares Parcelable.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DestinationHotInnBean implements Parcelable{

    /**
     * Defaults to 0 until setHotInnId is called.
     */
    private int hotInnId;
    private String hotInnTitle;
    private String hotInnContent;
    /**
     * A plain int with no range check, so any value, negative included, is kept as given; it
     * defaults to 0.
     */
    private int hotInnStar;
    private String hotInnImageUrl;

    public int getHotInnId() {
        return hotInnId;
    }

    public void setHotInnId(int hotInnId) {
        this.hotInnId = hotInnId;
    }

    public String getHotInnTitle() {
        return hotInnTitle;
    }

    public void setHotInnTitle(String hotInnTitle) {
        this.hotInnTitle = hotInnTitle;
    }

    public String getHotInnContent() {
        return hotInnContent;
    }

    public void setHotInnContent(String hotInnContent) {
        this.hotInnContent = hotInnContent;
    }

    public int getHotInnStar() {
        return hotInnStar;
    }

    public void setHotInnStar(int hotInnStar) {
        this.hotInnStar = hotInnStar;
    }

    public String getHotInnImageUrl() {
        return hotInnImageUrl;
    }

    public void setHotInnImageUrl(String hotInnImageUrl) {
        this.hotInnImageUrl = hotInnImageUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
