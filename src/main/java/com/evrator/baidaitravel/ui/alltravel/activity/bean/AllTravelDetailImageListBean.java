/*
 * List-row bean holding images that can also be passed between Android components as a Parcelable.
 * writeToParcel writes the list with writeList, and CREATOR rebuilds it through the Parcel
 * constructor, which reads the list back with readList.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AllTravelDetailImageListBean implements IAllTravelDetailBean ,Parcelable{

    public static final Creator<AllTravelDetailImageListBean> CREATOR = new Creator<AllTravelDetailImageListBean>() {
        @Override
        public AllTravelDetailImageListBean createFromParcel(Parcel source) {
            return new AllTravelDetailImageListBean(source);
        }

        @Override
        public AllTravelDetailImageListBean[] newArray(int size) {
            return new AllTravelDetailImageListBean[size];
        }
    };

    private List<AllTravelDetailImageBean> imgList;

    public AllTravelDetailImageListBean() {
        imgList = new ArrayList<AllTravelDetailImageBean>();
    }

    protected AllTravelDetailImageListBean(Parcel in) {
        this.imgList = new ArrayList<AllTravelDetailImageBean>();
        // readList needs a class loader to rebuild elements, so AllTravelDetailImageBean's loader
        // is supplied. If a null list was written, nothing is read in and the list stays empty.
        in.readList(this.imgList, AllTravelDetailImageBean.class.getClassLoader());
    }

    public List<AllTravelDetailImageBean> getImgList() {
        return imgList;
    }

    /**
     * Accepts null. Such a bean parcels and comes back with an empty list, not null.
     */
    public void setImgList(List<AllTravelDetailImageBean> imgList) {
        this.imgList = imgList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.imgList);
    }

    @Override
    public int describeContents() {
        // 0 means no special objects such as file descriptors are in the parcel.
        return 0;
    }
}
