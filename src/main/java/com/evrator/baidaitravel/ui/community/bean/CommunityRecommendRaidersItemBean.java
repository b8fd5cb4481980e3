package com.evrator.baidaitravel.ui.community.bean;

import java.util.ArrayList;

/**
 * One recommended long article (攻略).
 */
public class CommunityRecommendRaidersItemBean {

    private int complexId;
    private String title;
    private String headDesc;
    private String headPicture;
    private String locationTitle;
    private String type;
    private int commentCount;
    private int praiseCount;
    private int praiseState;
    private long timeStamp;
    private CommunityContentItemExpertBean expert;
    private ArrayList<CommunityShareTopicBean> talkList;

    public int getComplexId() {
        return complexId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadDesc() {
        return headDesc;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
}
