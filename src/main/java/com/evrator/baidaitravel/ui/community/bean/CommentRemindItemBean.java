package com.evrator.baidaitravel.ui.community.bean;

/**
 * One unread comment on the member's own post.
 */
public class CommentRemindItemBean {

    private int activityType;
    private String commentIcon;
    private int commentType;
    private String content;
    private String icon;
    private int memberId;
    private String nikeName;
    private String replyName;
    private int targetValue;
    private String time;

    public int getActivityType() {
        return activityType;
    }

    public String getCommentIcon() {
        return commentIcon;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
