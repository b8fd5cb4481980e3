/*
 * Describes one sticky advert in the destination list: title, subtitle, image, a jump target given
 * by a type code and a value, an online start and end time, and a list of ArticleInfoBean entries.
 * It implements IDestinationBean so it can share the list with the other destination beans, and
 * Parcelable so it can be passed between screens. writeToParcel and the protected constructor must
 * stay in step, field for field; CREATOR wires the constructor into Android's parcel machinery.
 * stickyNoteLocation and the nested list of adverts are kept only in memory and are not written to
 * the parcel.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 吸顶广告item
 */

public class StickyNoteAdvertsBean implements Parcelable, IDestinationBean {

    /**
     * Not written by writeToParcel, so a copy rebuilt from a parcel has the default 0 here.
     */
    private int stickyNoteLocation;// 吸顶广告的位置
    private List<ArticleInfoBean> param;
    private int advertId;
    private String advertTitle;
    private String advertSubtitle;
    private String advertImage;
    /**
     * Paired with targetValue: the type code decides how the value is read when the advert is
     * clicked.
     */
    private int targetType; // 跳转类型
    private String targetValue;//目标值
    /**
     * Stored as a long and sent with writeLong; the start and end values are compared and moved as
     * plain numbers, never as date objects here.
     */
    private long uplineStart;//开始时间
    private long uplineEnd;// 结束时间
    private int secKillOrTopic;
    private int advertTag;
    /**
     * A list of the same type nested inside one item; it is not parcelled, so a rebuilt copy holds
     * null here.
     */
    private List<StickyNoteAdvertsBean> mStickNoteAdverts;

    public int getStickyNoteLocation() {
        return stickyNoteLocation;
    }

    public void setStickyNoteLocation(int stickyNoteLocation) {
        this.stickyNoteLocation = stickyNoteLocation;
    }

    public int getAdvertTag() {
        return advertTag;
    }

    public void setAdvertTag(int advertTag) {
        this.advertTag = advertTag;
    }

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

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public long getUplineStart() {
        return uplineStart;
    }

    public void setUplineStart(long uplineStart) {
        this.uplineStart = uplineStart;
    }

    public long getUplineEnd() {
        return uplineEnd;
    }

    public void setUplineEnd(long uplineEnd) {
        this.uplineEnd = uplineEnd;
    }

    public int getSecKillOrTopic() {
        return secKillOrTopic;
    }

    public void setSecKillOrTopic(int secKillOrTopic) {
        this.secKillOrTopic = secKillOrTopic;
    }

    public List<StickyNoteAdvertsBean> getStickNoteAdverts() {
        return mStickNoteAdverts;
    }

    public void setStickNoteAdverts(List<StickyNoteAdvertsBean> stickNoteAdverts) {
        this.mStickNoteAdverts = stickNoteAdverts;
    }

    /**
     * Zero because no file descriptors are among the written fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format: the constructor below reads int, three strings, int,
        // string, two longs, two ints and then the typed list in exactly this sequence.
        dest.writeInt(this.advertId);
        dest.writeString(this.advertTitle);
        dest.writeString(this.advertSubtitle);
        dest.writeString(this.advertImage);
        dest.writeInt(this.targetType);
        dest.writeString(this.targetValue);
        dest.writeLong(this.uplineStart);
        dest.writeLong(this.uplineEnd);
        dest.writeInt(this.secKillOrTopic);
        dest.writeInt(this.advertTag);
        // Written last so that its variable length does not shift the fixed-order fields before
        // it.
        dest.writeTypedList(this.param);

    }

    public StickyNoteAdvertsBean() {
    }

    /**
     * Any change to writeToParcel must be mirrored here at the same position, or every later field
     * reads the wrong bytes.
     */
    protected StickyNoteAdvertsBean(Parcel in) {
        this.advertId = in.readInt();
        this.advertTitle = in.readString();
        this.advertSubtitle = in.readString();
        this.advertImage = in.readString();
        this.targetType = in.readInt();
        this.targetValue = in.readString();
        this.uplineStart = in.readLong();
        this.uplineEnd = in.readLong();
        this.secKillOrTopic = in.readInt();
        this.advertTag = in.readInt();
        // Returns null when a null list was written, so param may still be null after the round
        // trip.
        this.param = in.createTypedArrayList(ArticleInfoBean.CREATOR);
    }

    /**
     * Android fetches this static field by name to build StickyNoteAdvertsBean instances and
     * arrays from a parcel.
     */
    public static final Parcelable.Creator<StickyNoteAdvertsBean> CREATOR = new Parcelable.Creator<StickyNoteAdvertsBean>() {
        @Override
        public StickyNoteAdvertsBean createFromParcel(Parcel source) {
            return new StickyNoteAdvertsBean(source);
        }

        @Override
        public StickyNoteAdvertsBean[] newArray(int size) {
            return new StickyNoteAdvertsBean[size];
        }
    };
}
