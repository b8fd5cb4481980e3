/*
 * Holds one hot-entertainment entry: an int id plus four strings for nickname, brief text, avatar
 * URL and image URL. Each field has a plain getter and setter that stores the value as given, with
 * no checks or copying. The class declares Parcelable, and describeContents reports no special
 * contents.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DestinationHotEntertainBean implements Parcelable{

    /**
     * Stays 0 until setHotEntertainId is called.
     */
    private int hotEntertainId;
    /**
     * Each string field stays null until its setter runs, and the setters accept null.
     */
    private String hotEntertainNickName;
    private String hotEntertainBrief;
    private String hotEntertainAvatarUrl;
    private String hotEntertainImageUrl;

    public int getHotEntertainId() {
        return hotEntertainId;
    }

    public void setHotEntertainId(int hotEntertainId) {
        this.hotEntertainId = hotEntertainId;
    }

    public String getHotEntertainNickName() {
        return hotEntertainNickName;
    }

    public void setHotEntertainNickName(String hotEntertainNickName) {
        this.hotEntertainNickName = hotEntertainNickName;
    }

    public String getHotEntertainBrief() {
        return hotEntertainBrief;
    }

    public void setHotEntertainBrief(String hotEntertainBrief) {
        this.hotEntertainBrief = hotEntertainBrief;
    }

    public String getHotEntertainAvatarUrl() {
        return hotEntertainAvatarUrl;
    }

    public void setHotEntertainAvatarUrl(String hotEntertainAvatarUrl) {
        this.hotEntertainAvatarUrl = hotEntertainAvatarUrl;
    }

    public String getHotEntertainImageUrl() {
        return hotEntertainImageUrl;
    }

    public void setHotEntertainImageUrl(String hotEntertainImageUrl) {
        this.hotEntertainImageUrl = hotEntertainImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
