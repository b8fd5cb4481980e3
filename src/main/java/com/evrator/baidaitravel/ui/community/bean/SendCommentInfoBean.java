/*
 * Carries the share's briefId and the reply text for sending a comment, and moves them across an
 * Android Parcel as one int followed by one String.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 类描述：发送评论信息
 */
public class SendCommentInfoBean extends BaseBean<SendCommentInfoBean> {

    private int briefId;//分享id
    private String text;//回复内容

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads briefId and then text, mirroring writeToParcel; reversing either side breaks the pair,
     * and a null text comes back as null.
     */
    protected SendCommentInfoBean(Parcel in) {
        this.briefId = in.readInt();
        this.text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.briefId);
        dest.writeString(this.text);
    }

    public static final Parcelable.Creator<SendCommentInfoBean> CREATOR = new Parcelable.Creator<SendCommentInfoBean>() {
        @Override
        public SendCommentInfoBean createFromParcel(Parcel source) {
            return new SendCommentInfoBean(source);
        }

        @Override
        public SendCommentInfoBean[] newArray(int size) {
            return new SendCommentInfoBean[size];
        }
    };


}
