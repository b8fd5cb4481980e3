/*
 * Holds the detail of one entry and converts it to and from an Android Parcel. The data covers
 * location fields, counts, text, ids, media URLs, a creation time, an open count, a praise state
 * and a list of brief pictures. Each write call in writeToParcel has its matching read at the same
 * position in the Parcel constructor. The list elements are written and rebuilt through
 * MyNewFootTripFourChildBean's own parcel methods. When embedded in MyNewFootTripSecondChildBean,
 * instances are written and read through that class's writeParcelable and readParcelable calls.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Detail of one entry. Counts and ids are kept as Strings; createTime and briefPictureList are
 * the only non-String values in the parcel.
 */
public class MyNewFootTripThirdChildBean implements Parcelable {

    private String expert;
    private String locationTitle;
    private String location;
    private String locationType;
    private String locationRef;
    /**
     * Counts are kept as the text given; this class parses none of them, so an empty or
     * non-numeric value passes through unchanged.
     */
    private String commentCount;
    private String praiseCount;
    private String showCommentCount;
    private String title;
    private String text;
    private String id;
    private String talkIds;
    private String talkList;
    private String commentList;
    private String headPicture;
    private String multiPicture;
    private String pictureLink;
    private String audioUrl;
    private String videoUrl;
    /**
     * A boxed Long so that an absent time can stay null, which is why it is parceled with
     * writeValue instead of writeLong.
     */
    private Long createTime;
    /**
     * openCount and praiseState are plain strings, yet they come after createTime in the parcel
     * because the parcel order follows declaration order.
     */
    private String openCount;
    private String praiseState;
    /**
     * Can be null as well as empty, and the parcel keeps the two cases apart.
     */
    private List<MyNewFootTripFourChildBean> briefPictureList;


    /**
     * The read order must match writeToParcel field for field: nineteen strings, the long
     * createTime, then openCount, praiseState and briefPictureList. Adding a field to only one
     * of the two methods shifts every value after it.
     */
    protected MyNewFootTripThirdChildBean(Parcel in) {
        // Each readString matches a writeString at the same position, and a string written as null
        // is read back as null, so unset fields stay unset after the round trip.
        this.expert = in.readString();
        this.locationTitle = in.readString();
        this.location = in.readString();
        this.locationType = in.readString();
        this.locationRef = in.readString();
        this.commentCount = in.readString();
        this.praiseCount = in.readString();
        this.showCommentCount = in.readString();
        this.title = in.readString();
        this.text = in.readString();
        this.id = in.readString();
        this.talkIds = in.readString();
        this.talkList = in.readString();
        this.commentList = in.readString();
        this.headPicture = in.readString();
        this.multiPicture = in.readString();
        this.pictureLink = in.readString();
        this.audioUrl = in.readString();
        this.videoUrl = in.readString();
        // readValue returns the boxed Long as written, so a null createTime stays null.
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.openCount = in.readString();
        this.praiseState = in.readString();
        // Reads the count written by writeTypedList. A count of -1 yields null, an element marked
        // absent comes back as null, and every other element is rebuilt by
        // MyNewFootTripFourChildBean.CREATOR.
        this.briefPictureList = in.createTypedArrayList(MyNewFootTripFourChildBean.CREATOR);
    }

    /**
     * Writes in field declaration order from expert through briefPictureList, with createTime as the
     * twentieth value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.expert);
        dest.writeString(this.locationTitle);
        dest.writeString(this.location);
        dest.writeString(this.locationType);
        dest.writeString(this.locationRef);
        dest.writeString(this.commentCount);
        dest.writeString(this.praiseCount);
        dest.writeString(this.showCommentCount);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.id);
        dest.writeString(this.talkIds);
        dest.writeString(this.talkList);
        dest.writeString(this.commentList);
        dest.writeString(this.headPicture);
        dest.writeString(this.multiPicture);
        dest.writeString(this.pictureLink);
        dest.writeString(this.audioUrl);
        dest.writeString(this.videoUrl);
        // writeValue stores a type tag before the number, and readValue in the constructor needs
        // that tag to return a Long. Switching to writeLong would also need readLong there, and a
        // null createTime would then fail when unboxed.
        dest.writeValue(this.createTime);
        dest.writeString(this.openCount);
        dest.writeString(this.praiseState);
        // Writes the list size, or -1 for a null list, then for each element a presence marker
        // followed by that element's writeToParcel output.
        dest.writeTypedList(this.briefPictureList);
    }

    public String getExpert() {
        return expert;
    }

    public void setExpert(String expert) {
        this.expert = expert;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getLocationRef() {
        return locationRef;
    }

    public void setLocationRef(String locationRef) {
        this.locationRef = locationRef;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getShowCommentCount() {
        return showCommentCount;
    }

    public void setShowCommentCount(String showCommentCount) {
        this.showCommentCount = showCommentCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTalkIds() {
        return talkIds;
    }

    public void setTalkIds(String talkIds) {
        this.talkIds = talkIds;
    }

    public String getTalkList() {
        return talkList;
    }

    public void setTalkList(String talkList) {
        this.talkList = talkList;
    }

    public String getCommentList() {
        return commentList;
    }

    public void setCommentList(String commentList) {
        this.commentList = commentList;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public String getMultiPicture() {
        return multiPicture;
    }

    public void setMultiPicture(String multiPicture) {
        this.multiPicture = multiPicture;
    }

    public String getPictureLink() {
        return pictureLink;
    }

    public void setPictureLink(String pictureLink) {
        this.pictureLink = pictureLink;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object and
     * by any later writeToParcel.
     */
    public List<MyNewFootTripFourChildBean> getBriefPictureList() {
        return briefPictureList;
    }

    public void setBriefPictureList(List<MyNewFootTripFourChildBean> briefPictureList) {
        this.briefPictureList = briefPictureList;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * May return null, for example when the parcel held a null time; assigning the result to a
     * long unboxes it and throws NullPointerException in that case.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getOpenCount() {
        return openCount;
    }

    public void setOpenCount(String openCount) {
        this.openCount = openCount;
    }

    public String getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(String praiseState) {
        this.praiseState = praiseState;
    }

    @Override
    public int describeContents() {
        // 0 means none of the parceled contents are file descriptors.
        return 0;
    }

    /**
     * Found by readParcelable in MyNewFootTripSecondChildBean through the recorded class name;
     * newArray returns a null-filled array of the given size.
     */
    public static final Parcelable.Creator<MyNewFootTripThirdChildBean> CREATOR = new Parcelable.Creator<MyNewFootTripThirdChildBean>() {
        @Override
        public MyNewFootTripThirdChildBean createFromParcel(Parcel source) {
            return new MyNewFootTripThirdChildBean(source);
        }

        @Override
        public MyNewFootTripThirdChildBean[] newArray(int size) {
            return new MyNewFootTripThirdChildBean[size];
        }
    };
}
