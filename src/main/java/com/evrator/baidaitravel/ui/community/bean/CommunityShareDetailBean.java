/*
 * Holds the full detail of one shared community post: its text and picture strings, video and
 * audio ids and URLs, location strings, audit and author fields, comment and praise counts, share
 * link and image, an expert object, a topic list and a picture list. Callers fill and read it
 * through the getters and setters, which store and return the field references directly.
 * writeToParcel and the protected Parcel constructor form a matching pair that CREATOR uses to
 * rebuild the bean after it crosses an Android Parcel. A new field must therefore be written and
 * read at the same position in both.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;

import java.util.ArrayList;

public class CommunityShareDetailBean extends BaseBean<CommunityShareDetailBean> {

    private int briefId;
    private String text;
    private String multiPicture;
    private String pictureLink;
    private String type;
    private int videoId;//视频Id
    private String videoUrl;//视频地址
    private String title;//标题
    private int audioId;
    private String audioUrl;
    private String audioTitle;
    private String locationType;
    private String locationTitle;
    private String location;
    private String locationRef;
    private String auditStatus;
    private String userType;
    private String createBy;
    private String updateBy;
    /**
     * createTime, updateTime and timeStamp are the only long fields, so they go through writeLong
     * and readLong; changing one to int on a single side would shift every later read.
     */
    private long createTime;
    private long updateTime;
    private int commentCount;
    private int praiseCount;
    private String deleted;
    private long timeStamp;
    private int infoType;//见分享文章返回信息类型
    private int praiseState;//点赞状态
    private String shareUrl;//分享网络地址
    private String shareImg;

    private int state;

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public String getAudioUrl() {
        return audioUrl;
    }


    public CommunityContentItemExpertBean getExpert() {
        return expert;
    }

    public void setExpert(CommunityContentItemExpertBean expert) {
        this.expert = expert;
    }

    public ArrayList<CommunityShareTopicBean> getTalkList() {
        return talkList;
    }

    public void setTalkList(ArrayList<CommunityShareTopicBean> talkList) {
        this.talkList = talkList;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show in this bean; it is null
     * on a bean made with the no-arg constructor until the setter runs.
     */
    public ArrayList<PhotoViewBean> getBriefPictureList() {
        return briefPictureList;
    }

    public void setBriefPictureList(ArrayList<PhotoViewBean> briefPictureList) {
        this.briefPictureList = briefPictureList;
    }

    /**
     * These three fields sit below the accessors that use them; source order is free in Java and
     * has no effect on the Parcel layout, which only writeToParcel fixes.
     */
    private CommunityContentItemExpertBean expert;
    private ArrayList<CommunityShareTopicBean> talkList;
    private ArrayList<PhotoViewBean> briefPictureList;

    public int getBriefId() {
        return briefId;
    }

    public void setBriefId(int briefId) {
        this.briefId = briefId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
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

    /**
     * Returns the same static CREATOR instance on every call; the Parcel machinery looks up the
     * public static CREATOR field itself, not this method.
     */
    public static Parcelable.Creator<CommunityShareDetailBean> getCREATOR() {
        return CREATOR;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPictureLink(String pictureLink) {
        this.pictureLink = pictureLink;
    }

    public String getType() {
        return type;
    }
    public int getAudioId() {
        return audioId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }
    public void setType(String type) {
        this.type = type;
    }

    public String getLocationType() {
        return locationType;
    }

    public int getVideoId() {

        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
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

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationRef() {
        return locationRef;
    }

    public void setLocationRef(String locationRef) {
        this.locationRef = locationRef;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getInfoType() {
        return infoType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Flattens the bean as a fixed sequence: the plain ints, strings and longs, then the expert,
     * then the two lists. The reader has no field names, only positions, so swapping two writes of
     * the same type silently swaps their values, and swapping an int with a String corrupts every
     * later read. For example, a briefId of 7 goes out as the first int, and the Parcel
     * constructor's first readInt gets 7 back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.briefId);
        // writeString accepts null and readString returns null for it, so a null text or URL comes
        // back as null.
        dest.writeString(this.text);
        dest.writeString(this.multiPicture);
        dest.writeString(this.pictureLink);
        dest.writeString(this.type);
        dest.writeString(this.locationType);
        dest.writeString(this.locationTitle);
        dest.writeString(this.location);
        dest.writeString(this.locationRef);
        dest.writeString(this.auditStatus);
        dest.writeString(this.userType);
        dest.writeString(this.createBy);
        dest.writeString(this.updateBy);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.praiseCount);
        dest.writeString(this.deleted);
        dest.writeLong(this.timeStamp);
        dest.writeInt(this.infoType);
        dest.writeInt(this.praiseState);
        dest.writeInt(this.videoId);
        dest.writeInt(this.audioId);
        dest.writeString(this.videoUrl);
        dest.writeString(this.title);
        dest.writeString(this.audioUrl);
        dest.writeString(this.audioTitle);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareImg);
        dest.writeInt(this.state);
        // writeParcelable records the object's class name before its data and passes flags on to
        // it; a null expert is written as a null marker.
        dest.writeParcelable(this.expert, flags);
        // writeList writes the element count and then each element with a type tag; a null list is
        // written as count -1.
        dest.writeList(this.talkList);
        dest.writeList(this.briefPictureList);
    }

    /**
     * Leaves every field at its Java default: 0 for ids, counts and times, and null for strings,
     * the expert and both lists.
     */
    public CommunityShareDetailBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. For example, briefId (int) is
     * read first and state (int) is the last plain field, before expert and the two lists.
     */
    protected CommunityShareDetailBean(Parcel in) {
        this.briefId = in.readInt();
        this.text = in.readString();
        this.multiPicture = in.readString();
        this.pictureLink = in.readString();
        this.type = in.readString();
        this.locationType = in.readString();
        this.locationTitle = in.readString();
        this.location = in.readString();
        this.locationRef = in.readString();
        this.auditStatus = in.readString();
        this.userType = in.readString();
        this.createBy = in.readString();
        this.updateBy = in.readString();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.commentCount = in.readInt();
        this.praiseCount = in.readInt();
        this.deleted = in.readString();
        this.timeStamp = in.readLong();
        this.infoType = in.readInt();
        this.praiseState = in.readInt();
        this.videoId = in.readInt();
        this.audioId = in.readInt();
        this.videoUrl = in.readString();
        this.title = in.readString();
        this.audioUrl = in.readString();
        this.audioTitle = in.readString();
        this.shareUrl = in.readString();
        this.shareImg = in.readString();
        this.state = in.readInt();
        // Needs the expert class's loader to resolve the class name that writeParcelable wrote;
        // yields null when a null expert was written.
        this.expert = in.readParcelable(CommunityContentItemExpertBean.class.getClassLoader());
        // Allocating the list before readList means talkList is never null after unparcelling: a
        // list written as null (count -1) comes back empty instead.
        this.talkList = new ArrayList<CommunityShareTopicBean>();
        in.readList(this.talkList, CommunityShareTopicBean.class.getClassLoader());
        // The same rule holds for briefPictureList, with PhotoViewBean's loader resolving its
        // elements.
        this.briefPictureList = new ArrayList<PhotoViewBean>();
        in.readList(this.briefPictureList, PhotoViewBean.class.getClassLoader());
    }

    /**
     * The Parcel machinery finds this public static final field by its name CREATOR;
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * size slots, all null.
     */
    public static final Parcelable.Creator<CommunityShareDetailBean> CREATOR = new Parcelable.Creator<CommunityShareDetailBean>() {
        @Override
        public CommunityShareDetailBean createFromParcel(Parcel source) {
            return new CommunityShareDetailBean(source);
        }

        @Override
        public CommunityShareDetailBean[] newArray(int size) {
            return new CommunityShareDetailBean[size];
        }
    };
}
