/*
 * Holds the detail of one long article as returned by MostPraiseApi.getcommunitylongArticledetail.
 * It carries the title, intro, header picture and text, location, praiseCount, commentCount,
 * favCount, allPageView, praiseState, the share link and image, and a nested
 * LongArticleDetailUserInfo expert. It adds these to BaseBean and writes all seventeen fields into
 * a Parcel in a fixed order, then rebuilds them through CREATOR and the protected Parcel
 * constructor.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class LongArticleDetailBean extends BaseBean<LongArticleDetailBean> {

    /**
     * Same name as the complexId field that getcommunitylongArticledetail sends.
     */
    private int complexId;
    private String title;
    private String intro;
    private String headPicture;
    private String locationTitle;
    private int locationType;
    private String headDesc;
    /**
     * praiseCount and commentCount are ints, but favCount and allPageView below are Strings. Only
     * the first two can be changed arithmetically without parsing.
     */
    private int praiseCount;
    private int commentCount;
    private String timeStamp;
    private String talkIds;
    private String favCount;
    private String allPageView;
    private int praiseState;
    private String shareUrl;
    /**
     * Nested author object. It is written with writeParcelable, so LongArticleDetailUserInfo must
     * implement Parcelable. A null value is carried through by writeParcelable and readParcelable.
     */
    private LongArticleDetailUserInfo expert;
    private String shareImg;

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

    public String getFavCount() {
        return favCount;
    }

    public void setFavCount(String favCount) {
        this.favCount = favCount;
    }

    public String getAllPageView() {
        return allPageView;
    }

    public void setAllPageView(String allPageView) {
        this.allPageView = allPageView;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public String getTalkIds() {
        return talkIds;
    }

    public void setTalkIds(String talkIds) {
        this.talkIds = talkIds;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public LongArticleDetailUserInfo getExpert() {
        return expert;
    }

    public void setExpert(LongArticleDetailUserInfo expert) {
        this.expert = expert;
    }

    public String getHeadDesc() {
        return headDesc;
    }

    public void setHeadDesc(String headDesc) {
        this.headDesc = headDesc;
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

    public String getLocationTitle() {
        return locationTitle;
    }

    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }

    public int getComplexId() {
        return complexId;
    }

    public void setComplexId(int complexId) {
        this.complexId = complexId;
    }

    /**
     * Returning 0 declares that none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is the contract: seventeen values, with expert sixteenth and shareImg last. The
     * Parcel constructor reads them back in the same sequence, so a field added here must go at
     * the same position there, or every later value shifts. Putting shareImg before expert on one
     * side only, for example, would make readParcelable read the string's bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.complexId);
        dest.writeString(this.title);
        dest.writeString(this.intro);
        dest.writeString(this.headPicture);
        dest.writeString(this.locationTitle);
        dest.writeInt(this.locationType);
        dest.writeString(this.headDesc);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.commentCount);
        dest.writeString(this.timeStamp);
        dest.writeString(this.talkIds);
        dest.writeString(this.favCount);
        dest.writeString(this.allPageView);
        dest.writeInt(this.praiseState);
        dest.writeString(this.shareUrl);
        // writeParcelable records the object's class name before its own fields, and
        // readParcelable uses that name with the class loader given on the read side.
        dest.writeParcelable(this.expert, flags);
        dest.writeString(this.shareImg);
    }

    public LongArticleDetailBean() {
    }

    /**
     * Called by CREATOR. It reads each field with the reader that matches its writer: readInt for
     * ints, readString for Strings and readParcelable for expert.
     */
    protected LongArticleDetailBean(Parcel in) {
        this.complexId = in.readInt();
        this.title = in.readString();
        this.intro = in.readString();
        this.headPicture = in.readString();
        this.locationTitle = in.readString();
        this.locationType = in.readInt();
        this.headDesc = in.readString();
        this.praiseCount = in.readInt();
        this.commentCount = in.readInt();
        this.timeStamp = in.readString();
        this.talkIds = in.readString();
        this.favCount = in.readString();
        this.allPageView = in.readString();
        this.praiseState = in.readInt();
        this.shareUrl = in.readString();
        // The class loader of LongArticleDetailUserInfo is passed so the Parcel can load that
        // class when it rebuilds expert.
        this.expert = in.readParcelable(LongArticleDetailUserInfo.class.getClassLoader());
        this.shareImg = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name when unparcelling, and createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<LongArticleDetailBean> CREATOR = new Parcelable.Creator<LongArticleDetailBean>() {
        @Override
        public LongArticleDetailBean createFromParcel(Parcel source) {
            return new LongArticleDetailBean(source);
        }

        @Override
        public LongArticleDetailBean[] newArray(int size) {
            return new LongArticleDetailBean[size];
        }
    };
}
