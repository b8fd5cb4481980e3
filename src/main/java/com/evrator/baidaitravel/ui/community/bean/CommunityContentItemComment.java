/*
 * Carries one comment on a feed entry (its text, an int comment type, a target value and a member
 * id) and parcels all four fields in a fixed order.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityContentItemComment implements Parcelable {
    private String content;
    private int commentType;
    /**
     * target_value is a String here, while sendComment takes targetValue as an int, so handing
     * this value to sendComment needs a conversion.
     */
    private String target_value;
    private String memberId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getTarget_value() {
        return target_value;
    }

    public void setTarget_value(String target_value) {
        this.target_value = target_value;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * This is the only constructor. It reads content, commentType, target_value and memberId in
     * the order writeToParcel writes them; a change on either side must mirror the other, or every
     * later value shifts. Because it is protected, code outside this package creates instances
     * through CREATOR.
     */
    protected CommunityContentItemComment(Parcel in) {
        content = in.readString();
        commentType = in.readInt();
        target_value = in.readString();
        memberId = in.readString();
    }

    public static final Creator<CommunityContentItemComment> CREATOR = new Creator<CommunityContentItemComment>() {
        @Override
        public CommunityContentItemComment createFromParcel(Parcel in) {
            return new CommunityContentItemComment(in);
        }

        @Override
        public CommunityContentItemComment[] newArray(int size) {
            return new CommunityContentItemComment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(content);
        dest.writeInt(commentType);
        dest.writeString(target_value);
        dest.writeString(memberId);

    }
}
