package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One comment, with its author and the name it replies to.
 */
public class CommentInfoItemBean implements Parcelable {

    private int commentId;
    private String content;
    private CommunityContentItemExpertBean expert;
    private String icon;
    private int memberId;
    private String nikeName;
    private String replyName;
    private String time;

    public CommentInfoItemBean() {
    }

    protected CommentInfoItemBean(Parcel in) {
        commentId = in.readInt();
        content = in.readString();
        expert = in.readParcelable(CommunityContentItemExpertBean.class.getClassLoader());
        icon = in.readString();
        memberId = in.readInt();
        nikeName = in.readString();
        replyName = in.readString();
        time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(commentId);
        dest.writeString(content);
        dest.writeParcelable(expert, flags);
        dest.writeString(icon);
        dest.writeInt(memberId);
        dest.writeString(nikeName);
        dest.writeString(replyName);
        dest.writeString(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommentInfoItemBean> CREATOR = new Parcelable.Creator<CommentInfoItemBean>() {
        @Override
        public CommentInfoItemBean createFromParcel(Parcel source) {
            return new CommentInfoItemBean(source);
        }

        @Override
        public CommentInfoItemBean[] newArray(int size) {
            return new CommentInfoItemBean[size];
        }
    };

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CommunityContentItemExpertBean getExpert() {
        return expert;
    }

    public void setExpert(CommunityContentItemExpertBean expert) {
        this.expert = expert;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
