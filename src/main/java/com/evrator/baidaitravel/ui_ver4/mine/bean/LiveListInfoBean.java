/*
 * Holds one list entry's values: two ints named vid and id, title, thumbnail, creation time,
 * minutes, state and two video URLs. It exposes them through plain getters and setters and
 * flattens them into a Parcel. writeToParcel and the Parcel constructor process the nine fields in
 * the same order and with the same types, and CREATOR calls that constructor to rebuild an
 * instance. It extends BaseBean with a List of its own type as the type argument.
 */
package com.evrator.baidaitravel.ui_ver4.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

public class LiveListInfoBean extends BaseBean<List<LiveListInfoBean>> {

    private int vid;
    private String created_time;
    private int mins;
    private String thumb;
    private int id;
    private String title;
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public int getMins() {
        return mins;
    }

    public void setMins(int mins) {
        this.mins = mins;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LiveListInfoBean() {
    }

    /**
     * These two fields are declared after the constructor, yet in both parcel methods they are
     * still written and read last, after state.
     */
    private String video_url;
    private String free_video_url;
    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getFree_video_url() {
        return free_video_url;
    }

    public void setFree_video_url(String free_video_url) {
        this.free_video_url = free_video_url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout: int, String, int, String, int, String, int, String,
        // String. The constructor below must read in exactly this order, or every later value
        // lands in the wrong field.
        dest.writeInt(this.vid);
        dest.writeString(this.created_time);
        dest.writeInt(this.mins);
        dest.writeString(this.thumb);
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.state);
        dest.writeString(this.video_url);
        dest.writeString(this.free_video_url);
    }

    protected LiveListInfoBean(Parcel in) {
        // Each read matches the write at the same position. For example, swapping the reads of
        // mins and thumb would try to read a String where an int was written, corrupting thumb and
        // every field after it.
        this.vid = in.readInt();
        this.created_time = in.readString();
        this.mins = in.readInt();
        this.thumb = in.readString();
        this.id = in.readInt();
        this.title = in.readString();
        this.state = in.readInt();
        this.video_url = in.readString();
        this.free_video_url = in.readString();
    }

    /**
     * Android locates this creator by the public static field name CREATOR when unparcelling. It
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<LiveListInfoBean> CREATOR = new Parcelable.Creator<LiveListInfoBean>() {
        @Override
        public LiveListInfoBean createFromParcel(Parcel source) {
            return new LiveListInfoBean(source);
        }

        @Override
        public LiveListInfoBean[] newArray(int size) {
            return new LiveListInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or similar special object.
        return 0;
    }
}
