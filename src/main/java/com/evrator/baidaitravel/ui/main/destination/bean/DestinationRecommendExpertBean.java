/*
 * Carries one recommendation block for the destination list: an advert header (id, title,
 * subtitle, target value, tag) plus a list of ArticleInfoBean entries. It implements
 * IDestinationBean so it can sit in the same item list as the other destination beans. It crosses
 * process or screen boundaries as a Parcelable: writeToParcel flattens the fields, and CREATOR
 * rebuilds them through the protected constructor, which reads in the same order.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 专家推荐Bean
 */

public class DestinationRecommendExpertBean implements Parcelable, IDestinationBean {

    /**
     * Written last to the parcel with writeTypedList and rebuilt with ArticleInfoBean.CREATOR, so
     * every element must be an ArticleInfoBean.
     */
    private List<ArticleInfoBean> param;
    private int advertId;
    private String advertTitle;
    private String advertSubtitle;
    private String targetValue;
    private int advertTag;

    public List<ArticleInfoBean> getParam() {
        return param;
    }

    public void setParam(List<ArticleInfoBean> param) {
        this.param = param;
    }

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getAdvertSubtitle() {
        return advertSubtitle;
    }

    public void setAdvertSubtitle(String advertSubtitle) {
        this.advertSubtitle = advertSubtitle;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public int getAdvertTag() {
        return advertTag;
    }

    public void setAdvertTag(int advertTag) {
        this.advertTag = advertTag;
    }

    @Override
    public int describeContents() {
        // Zero because none of the written fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The protected constructor reads these values back by position, not by name, so any field
        // added, removed or reordered here must change there in the same place.
        dest.writeInt(this.advertId);
        dest.writeString(this.advertTitle);
        dest.writeString(this.advertSubtitle);
        dest.writeString(this.targetValue);
        dest.writeInt(this.advertTag);
        dest.writeTypedList(this.param);
    }

    public DestinationRecommendExpertBean() {
    }

    protected DestinationRecommendExpertBean(Parcel in) {
        this.advertId = in.readInt();
        this.advertTitle = in.readString();
        this.advertSubtitle = in.readString();
        this.targetValue = in.readString();
        this.advertTag = in.readInt();
        // createTypedArrayList returns null when a null list was written, so a bean sent without a
        // param list comes back with param still null.
        this.param = in.createTypedArrayList(ArticleInfoBean.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild the bean from a parcel; newArray only
     * sizes an empty array.
     */
    public static final Parcelable.Creator<DestinationRecommendExpertBean> CREATOR = new Parcelable.Creator<DestinationRecommendExpertBean>() {
        @Override
        public DestinationRecommendExpertBean createFromParcel(Parcel source) {
            return new DestinationRecommendExpertBean(source);
        }

        @Override
        public DestinationRecommendExpertBean[] newArray(int size) {
            return new DestinationRecommendExpertBean[size];
        }
    };
}
