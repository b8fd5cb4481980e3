/*
 * Response for the destination picker, carrying two lists of ChooseDestinationBean, laters and
 * online. It is made Parcelable so it can travel in a Bundle or Intent.
 */
package com.evrator.baidaitravel.ui.main.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

public class ChooseDestinationResponseBean extends BaseBean<ChooseDestinationResponseBean>{

    private List<ChooseDestinationBean> laters;
    private List<ChooseDestinationBean> online;

    public List<ChooseDestinationBean> getLaters() {
        return laters;
    }

    public void setLaters(List<ChooseDestinationBean> laters) {
        this.laters = laters;
    }

    public List<ChooseDestinationBean> getOnline() {
        return online;
    }

    public void setOnline(List<ChooseDestinationBean> online) {
        this.online = online;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists are written laters first, then online; the Parcel constructor reads them back
        // in that same order, so the two must change together.
        dest.writeTypedList(laters);
        dest.writeTypedList(online);
    }

    public ChooseDestinationResponseBean() {
    }

    protected ChooseDestinationResponseBean(Parcel in) {
        // A list written as null is read back as null, because writeTypedList records a null list
        // with a length of -1.
        this.laters = in.createTypedArrayList(ChooseDestinationBean.CREATOR);
        this.online = in.createTypedArrayList(ChooseDestinationBean.CREATOR);
    }

    public static final Parcelable.Creator<ChooseDestinationResponseBean> CREATOR = new Parcelable.Creator<ChooseDestinationResponseBean>() {
        @Override
        public ChooseDestinationResponseBean createFromParcel(Parcel source) {
            return new ChooseDestinationResponseBean(source);
        }

        @Override
        public ChooseDestinationResponseBean[] newArray(int size) {
            return new ChooseDestinationResponseBean[size];
        }
    };
}
