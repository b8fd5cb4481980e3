/*
 * Holds one recommended video post as a plain mutable object. It carries the video URL and id,
 * text, title, location, topics, comment and picture lists, counters, a praise state, a timestamp
 * and the author expert bean. It is not Parcelable and has no logic beyond accessors, so every
 * getter returns the stored reference or value unchanged.
 */
package com.evrator.baidaitravel.ui.community.bean;

import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;

import java.util.ArrayList;
import java.util.List;

public class CommunityRecommendVideoItemBean {


    /**
     * Typed as ArrayList, like briefPictureList, so both setters accept only ArrayList. Both lists
     * stay null until set.
     */
    private ArrayList<CommentInfoItemBean> commentList;
    private ArrayList<PhotoViewBean> briefPictureList;

    public ArrayList<CommentInfoItemBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentInfoItemBean> commentList) {
        this.commentList = commentList;
    }

    public ArrayList<PhotoViewBean> getBriefPictureList() {
        return briefPictureList;
    }

    public void setBriefPictureList(ArrayList<PhotoViewBean> briefPictureList) {
        this.briefPictureList = briefPictureList;
    }

    private List<CommunityShareTopicBean> talkList;

    public List<CommunityShareTopicBean> getTalkList() {
        return talkList;
    }

    public void setTalkList(List<CommunityShareTopicBean> talkList) {
        this.talkList = talkList;
    }

    private String videoUrl;

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    /**
     * Declared after the accessors that use it, which Java allows because field names inside
     * method bodies resolve regardless of declaration order.
     */
    private int praiseState;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    private String text;
    private String locationTitle;

    public String getText() {
        return text;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * A String, matching CommunityRaidersItemBean.type rather than the int type of the expert
     * bean.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Null until setExpert is called.
     */
    private CommunityContentItemExpertBean expert;

    public CommunityContentItemExpertBean getExpert() {
        return expert;
    }

    public void setExpert(CommunityContentItemExpertBean expert) {
        this.expert = expert;
    }

    private int videoId;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * Stored separately from talkList; setting one does not update the other.
     */
    private String talkIds;

    public String getTalkIds() {
        return talkIds;
    }

    public void setTalkIds(String talkIds) {
        this.talkIds = talkIds;
    }

    private int commentCount;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    private int praiseCount;

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A long, unlike the int counters above; it reads 0 until set.
     */
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
