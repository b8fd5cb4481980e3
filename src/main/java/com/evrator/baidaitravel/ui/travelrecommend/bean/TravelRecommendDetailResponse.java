/*
 * Wraps a response status code, message and TravelRecommendDetailInfo payload, with getters for
 * the message and the payload. It is Parcelable: CREATOR rebuilds instances through the Parcel
 * constructor, and newArray makes typed arrays of the requested size.
 */
package com.evrator.baidaitravel.ui.travelrecommend.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelRecommendDetailResponse implements Parcelable {

    private int code;
    private String msg;
    private TravelRecommendDetailInfo data;

    public String getMsg() {
        return msg;
    }

    public TravelRecommendDetailInfo getData() {
        return data;
    }


    public TravelRecommendDetailResponse(Parcel in) {

    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Android looks up this static CREATOR field by name when unparceling.
     */
    public static final Creator<TravelRecommendDetailResponse> CREATOR = new Creator<TravelRecommendDetailResponse>() {
        @Override
        public TravelRecommendDetailResponse createFromParcel(Parcel in) {
            return new TravelRecommendDetailResponse(in);
        }

        @Override
        public TravelRecommendDetailResponse[] newArray(int size) {
            return new TravelRecommendDetailResponse[size];
        }
    };
}
