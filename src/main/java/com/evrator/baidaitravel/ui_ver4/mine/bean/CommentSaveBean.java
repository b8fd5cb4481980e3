/*
 * Parcelable bean that carries no data of its own and extends BaseBean typed with its own class.
 * writeToParcel writes nothing and the Parcel constructor reads nothing, so CREATOR rebuilds an
 * empty instance from any parcel.
 */
package com.evrator.baidaitravel.ui_ver4.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class CommentSaveBean extends BaseBean<CommentSaveBean> {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public CommentSaveBean() {
    }

    /**
     * Reads nothing, which matches writeToParcel. Any field added later must be written and read
     * in the same order in both places.
     */
    protected CommentSaveBean(Parcel in) {
    }

    public static final Parcelable.Creator<CommentSaveBean> CREATOR = new Parcelable.Creator<CommentSaveBean>() {
        @Override
        public CommentSaveBean createFromParcel(Parcel source) {
            return new CommentSaveBean(source);
        }

        @Override
        public CommentSaveBean[] newArray(int size) {
            return new CommentSaveBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
