/*
 * Response type for clearCommentRemindList. It declares no fields of its own and adds only
 * Parcelable plumbing over BaseBean.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class CommentRemindClearBean extends BaseBean<CommentRemindClearBean> {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CommentRemindClearBean(Parcel in) {
    }

    /**
     * Android looks up this public static CREATOR by name when unparceling. Each instance it makes
     * comes from the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CommentRemindClearBean> CREATOR = new Parcelable.Creator<CommentRemindClearBean>() {
        @Override
        public CommentRemindClearBean createFromParcel(Parcel source) {
            return new CommentRemindClearBean(source);
        }

        @Override
        public CommentRemindClearBean[] newArray(int size) {
            return new CommentRemindClearBean[size];
        }
    };
}
