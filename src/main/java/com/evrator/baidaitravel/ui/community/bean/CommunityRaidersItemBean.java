/*
 * Holds one community post as a plain mutable object. It carries identity and text fields, author
 * data through a nested expert bean, a topic list, a comment list, counters and a praise state. It
 * is not Parcelable, and every getter hands back the stored object itself rather than a copy.
 */
package com.evrator.baidaitravel.ui.community.bean;

import java.util.ArrayList;
import java.util.List;

public class CommunityRaidersItemBean implements ICommunityBean {

    private int complexId;
    private String title;/*标题*/
    private String text;
    /**
     * The setter and getter share this reference with the caller instead of copying it, so editing
     * the returned list changes the bean. It stays null until setTalkList is called.
     */
    private List<CommunityShareTopicBean> talkList;
    private String locationTitle;
    private String createTimeStr;
    private String intro;
    private String headPicture;
    /**
     * Typed as String here, while CommunityContentItemExpertBean stores its type as int, so values
     * from the two cannot be compared directly.
     */
    private String type;
    private int memberId;
    private int commentCount;
    private int praiseCount;
    /**
     * Kept as a String alongside talkList; nothing in this class derives one from the other, so
     * setting one does not update the other.
     */
    private String talkIds;
    private int praiseState;
    /**
     * A long, unlike the int counters. createTimeStr is a separate String that setting this does
     * not update.
     */
    private long timeStamp;

    public int getComplexId() {
        return complexId;
    }

    public void setComplexId(int complexId) {
        this.complexId = complexId;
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

    public List<CommunityShareTopicBean> getTalkList() {
        return talkList;
    }

    public void setTalkList(List<CommunityShareTopicBean> talkList) {
        this.talkList = talkList;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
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

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getTalkIds() {
        return talkIds;
    }

    public void setTalkIds(String talkIds) {
        this.talkIds = talkIds;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    private String headDesc;

    public String getHeadDesc() {
        return headDesc;
    }

    public void setHeadDesc(String headDesc) {
        this.headDesc = headDesc;
    }

    /**
     * Null until setExpert is called, so callers reading author data through getExpert must handle
     * that case.
     */
    private CommunityContentItemExpertBean expert;

    public CommunityContentItemExpertBean getExpert() {
        return expert;
    }

    public void setExpert(CommunityContentItemExpertBean expert) {
        this.expert = expert;
    }

    /**
     * Declared as ArrayList rather than List, so setCommentList rejects other List implementations
     * at compile time.
     */
    private ArrayList<CommunityContentItemComment> commentList;

    public ArrayList<CommunityContentItemComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommunityContentItemComment> commentList) {
        this.commentList = commentList;
    }
}
