/*
 * Holds the data of one community feed entry: post title, text and pictures, audio and video
 * links, location, comment and praise counts, activity and topic details, a preview comment list,
 * and local selection state. CommunityContentItemBean keeps it in its content field next to an int
 * type. Parceling writes a fixed subset of the strings, the ints and the long timestamp. Nested
 * beans, lists, articleId, follow state and the selection flag are left out of the parcel.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;

import java.util.ArrayList;
import java.util.List;

public class CommunityContentItemContentBean implements Parcelable, ICommunityBean {

    /**
     * talk and expert are nested beans with no counterpart in writeToParcel, so they never travel
     * in a parcel.
     */
    private CommunityContentItemTalkBean talk;
    private CommunityContentItemExpertBean expert;

    private String title;
    private String headPicture;
    private String text;
    /**
     * headDesc sits next to headPicture, but only headPicture is parceled.
     */
    private String headDesc;
    private String pictureLink;
    private String audioUrl;
    private String videoUrl;

    /**
     * These four location strings share their names with the location form fields of releaseBrief
     * and releaseVideo. writeToParcel writes them first, in the order title, location, type, ref.
     */
    private String locationRef;
    private String locationType;
    private String location;
    /**
     * Kept separate from headPicture and not written to the parcel.
     */
    private String headPictureThumbnail;
    /**
     * createTime is held as a string and timeStamp as a long, and both are parceled. timeStamp
     * goes through writeLong, so a reader must use readLong at that position to stay aligned with
     * the fields after it.
     */
    private String createTime;
    private String activitysTitle;
    private String activitysLogo;
    private String activitDescribe;//简介
    private String locationTitle;


    /**
     * An int, like the multiPicture form field of releaseBrief. It is parceled between text and
     * pictureLink.
     */
    private int multiPicture;
    private int commentCount;
    private int praiseCount;
    private long timeStamp;
    /**
     * articleId is not written to the parcel.
     */
    private int articleId;
    private int praiseState;
    //活动
    private String topicTitle;//标题
    /**
     * openCount and attendCount are parceled but attendPersions is not, so a parceled copy can
     * carry a count without the matching list.
     */
    private int openCount;
    private int attendCount;
    private List<CommunityActivitysAttendsPersion> attendPersions;

    private int showCommentCount;//默认显示的评论数量
    /**
     * commentList holds Parcelable CommunityContentItemComment items, yet writeToParcel writes
     * neither it nor showCommentCount. commentList and briefPictureList are typed as ArrayList,
     * while attendPersions and talkList are typed as List.
     */
    private ArrayList<CommunityContentItemComment> commentList;
    private ArrayList<PhotoViewBean> briefPictureList;
    private int activitysType;     //活动类型带这个字段
    private List<CommunityShareTopicBean> talkList;//话题列表
    private int state; //关注状态
    private int contentCount;

    /**
     * A client-side flag that defaults to false. It is not parceled.
     */
    private boolean isSelected;//是否选中状态

    /**
     * imageUrl is left out of the parcel, while shareUrl is the last value written.
     */
    private String imageUrl;
    private String shareUrl; //分享地址

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActivitysLogo() {
        return activitysLogo;
    }

    public void setActivitysLogo(String activitysLogo) {
        this.activitysLogo = activitysLogo;
    }

    public String getActivitDescribe() {
        return activitDescribe;
    }

    public void setActivitDescribe(String activitDescribe) {
        this.activitDescribe = activitDescribe;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public CommunityContentItemExpertBean getExpert() {
        return expert;
    }

    public void setExpert(CommunityContentItemExpertBean expert) {
        this.expert = expert;
    }

    public CommunityContentItemTalkBean getTalk() {
        return talk;
    }

    public void setTalk(CommunityContentItemTalkBean talk) {
        this.talk = talk;
    }

    public String getHeadPictureThumbnail() {
        return headPictureThumbnail;
    }

    public void setHeadPictureThumbnail(String headPictureThumbnail) {
        this.headPictureThumbnail = headPictureThumbnail;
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

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this bean.
     * It returns null unless a list has been set.
     */
    public ArrayList<CommunityContentItemComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommunityContentItemComment> commentList) {
        this.commentList = commentList;
    }

    public int getShowCommentCount() {
        return showCommentCount;
    }

    public void setShowCommentCount(int showCommentCount) {
        this.showCommentCount = showCommentCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHeadDesc() {
        return headDesc;
    }

    public void setHeadDesc(String headDesc) {
        this.headDesc = headDesc;
    }

    public int getMultiPicture() {
        return multiPicture;
    }

    public void setMultiPicture(int multiPicture) {
        this.multiPicture = multiPicture;
    }

    public String getPictureLink() {
        return pictureLink;
    }

    public void setPictureLink(String pictureLink) {
        this.pictureLink = pictureLink;
    }

    public ArrayList<PhotoViewBean> getBriefPictureList() {
        return briefPictureList;
    }

    public void setBriefPictureList(ArrayList<PhotoViewBean> briefPictureList) {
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

    public int getActivitysType() {
        return activitysType;
    }

    public void setActivitysType(int activitysType) {
        this.activitysType = activitysType;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }


    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the same list object the bean holds. attendCount is stored separately and is not
     * kept in step with this list's size.
     */
    public List<CommunityActivitysAttendsPersion> getAttendPersions() {
        return attendPersions;
    }

    public void setAttendPersions(List<CommunityActivitysAttendsPersion> attendPersions) {
        this.attendPersions = attendPersions;
    }

    public String getActivitysTitle() {
        return activitysTitle;
    }

    public void setActivitysTitle(String activitysTitle) {
        this.activitysTitle = activitysTitle;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getOpenCount() {
        return openCount;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public List<CommunityShareTopicBean> getTalkList() {
        return talkList;
    }

    public void setTalkList(List<CommunityShareTopicBean> talkList) {
        this.talkList = talkList;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Writes twenty-six values in a fixed order: the four location strings, the comment and praise
     * counts, the post fields from title through videoUrl, the activity and topic fields, then
     * createTime, timeStamp, openCount, praiseState and shareUrl. A reader must consume them in
     * exactly this order, with the matching read methods. Parcel.writeString accepts null, so
     * unset strings are written as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.locationTitle);
        parcel.writeString(this.location);
        parcel.writeString(this.locationType);
        parcel.writeString(this.locationRef);

        parcel.writeInt(this.commentCount);
        parcel.writeInt(this.praiseCount);

        parcel.writeString(this.title);
        parcel.writeString(this.headPicture);
        parcel.writeString(this.text);
        parcel.writeInt(this.multiPicture);
        parcel.writeString(this.pictureLink);
        parcel.writeString(this.audioUrl);
        parcel.writeString(this.videoUrl);
        parcel.writeInt(this.activitysType);
        parcel.writeInt(this.activitysType);
        parcel.writeString(this.topicTitle);
        parcel.writeInt(this.contentCount);
        parcel.writeInt(this.attendCount);
        parcel.writeString(this.activitysTitle);
        parcel.writeString(this.activitysLogo);
        parcel.writeString(this.activitDescribe);
        parcel.writeString(this.createTime);
        parcel.writeLong(this.timeStamp);
        parcel.writeInt(this.openCount);
        parcel.writeInt(this.praiseState);
        parcel.writeString(this.shareUrl);
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is the class's only declared constructor, so Java code can create instances only from a
     * Parcel, either through CREATOR or by calling it directly.
     */
    public CommunityContentItemContentBean(Parcel in) {
    }

    /**
     * Android locates this field by the name CREATOR when unparceling. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<CommunityContentItemContentBean> CREATOR = new Creator<CommunityContentItemContentBean>() {
        @Override
        public CommunityContentItemContentBean createFromParcel(Parcel in) {
            return new CommunityContentItemContentBean(in);
        }

        @Override
        public CommunityContentItemContentBean[] newArray(int size) {
            return new CommunityContentItemContentBean[size];
        }
    };
}
