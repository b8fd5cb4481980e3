/*
 * Models a travel recommendation response made of a status code, a message and a list payload.
 * That payload holds a city header and the journeys for that city. The outer class is Parcelable
 * through the same CREATOR and Parcel-constructor pattern as the detail response.
 */
package com.evrator.baidaitravel.ui.travelrecommend.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TravelRecommendResponse implements Parcelable {

    private int code;
    private String msg;
    private TravelRecommendListInfo data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TravelRecommendListInfo getData() {
        return data;
    }

    public TravelRecommendResponse(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<TravelRecommendResponse> CREATOR = new Creator<TravelRecommendResponse>() {
        @Override
        public TravelRecommendResponse createFromParcel(Parcel in) {
            return new TravelRecommendResponse(in);
        }

        @Override
        public TravelRecommendResponse[] newArray(int size) {
            return new TravelRecommendResponse[size];
        }
    };

    /**
     * This class and the two below are non-static inner classes, so each needs an enclosing
     * TravelRecommendResponse instance to be constructed.
     */
    public class TravelRecommendListInfo {
        private TitleInfo city;
        private ArrayList<TravelRecommendItemInfo> journey;

        public TitleInfo getCity() {
            return city;
        }

        public ArrayList<TravelRecommendItemInfo> getJourney() {
            return journey;
        }
    }


    /**
     * City header with a journey description and a photo, and the only nested class here with
     * setters for both of its fields.
     */
    public class TitleInfo {
        private String journeyDes;
        private String cityPhoto;

        public String getJourneyDes() {
            return journeyDes;
        }

        public String getCityPhoto() {
            return cityPhoto;
        }


        public void setJourneyDes(String s) {
            journeyDes = s;
        }

        public void setCityPhoto(String cityPhoto) {
            this.cityPhoto = cityPhoto;
        }
    }

    /**
     * One journey entry whose fields are public, so callers read them directly rather than through
     * getters.
     */
    public class TravelRecommendItemInfo {
        public int id;
        public int cityId;
        public String journeyName;
        public String coverPhoto;
        public String brief;
        public int days;
        public int seq;
        public String tag;
        public int isFavorite;
        public String topic;

        /**
         * The only setter in this class, although the field is also publicly writable.
         */
        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }
    }


}
