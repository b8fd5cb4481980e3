package com.evrator.baidaitravel.ui.community.bean;

import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;

import java.util.ArrayList;

/**
 * One video post in the community video list.
 */
public class CommunityVideoItemBean implements ICommunityBean {

    private int videoId;
    private String title;
    private String text;
    private String videoUrl;
    private String locationTitle;
    private int commentCount;
    private int praiseCount;
    private int praiseState;
    private long timeStamp;
    private CommunityContentItemExpertBean expert;
    private ArrayList<CommunityShareTopicBean> talkList;
    private ArrayList<PhotoViewBean> briefPictureList;

    public int getVideoId() {
        return videoId;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLocationTitle() {
        return locationTitle;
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

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public long getTimeStamp() {
        return timeStamp;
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

    public ArrayList<PhotoViewBean> getBriefPictureList() {
        return briefPictureList;
    }
}
