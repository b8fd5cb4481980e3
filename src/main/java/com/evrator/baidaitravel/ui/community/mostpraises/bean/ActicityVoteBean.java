/*
 * Response type of MostPraiseApi.getcommunityactivityvote; it adds no fields of its own to
 * BaseBean.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class ActicityVoteBean extends BaseBean<ActicityVoteBean> {

    /**
     * Android's Parcel finds this static CREATOR by name. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array of nulls.
     */
    public static final Parcelable.Creator<ActicityVoteBean> CREATOR = new Parcelable.Creator<ActicityVoteBean>() {
        @Override
        public ActicityVoteBean createFromParcel(Parcel source) {
            return new ActicityVoteBean(source);
        }

        @Override
        public ActicityVoteBean[] newArray(int size) {
            return new ActicityVoteBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public ActicityVoteBean(Parcel in) {

    }
}
