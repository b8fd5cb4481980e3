/*
 * Holds one hot-spots entry: an int id plus nickname, brief text, avatar URL and image URL
 * strings. The fields mirror those of the hot-entertainment entry, and each one is read and
 * written unchanged through its getter and setter. The class declares Parcelable.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DestinationHotSpotsBean implements Parcelable {

    /**
     * Defaults to 0 until setHotSpotsId is called.
     */
    private int hotSpotsId;
    /**
     * Each string field is null until its setter runs, and the setters accept null.
     */
    private String hotSpotsNickName;
    private String hotSpotsBrief;
    private String hotSpotsAvatarUrl;
    private String hotSpotsImageUrl;

    public int getHotSpotsId() {
        return hotSpotsId;
    }

    public void setHotSpotsId(int hotSpotsId) {
        this.hotSpotsId = hotSpotsId;
    }

    public String getHotSpotsNickName() {
        return hotSpotsNickName;
    }

    public void setHotSpotsNickName(String hotSpotsNickName) {
        this.hotSpotsNickName = hotSpotsNickName;
    }

    public String getHotSpotsBrief() {
        return hotSpotsBrief;
    }

    public void setHotSpotsBrief(String hotSpotsBrief) {
        this.hotSpotsBrief = hotSpotsBrief;
    }

    public String getHotSpotsAvatarUrl() {
        return hotSpotsAvatarUrl;
    }

    public void setHotSpotsAvatarUrl(String hotSpotsAvatarUrl) {
        this.hotSpotsAvatarUrl = hotSpotsAvatarUrl;
    }

    public String getHotSpotsImageUrl() {
        return hotSpotsImageUrl;
    }

    public void setHotSpotsImageUrl(String hotSpotsImageUrl) {
        this.hotSpotsImageUrl = hotSpotsImageUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
