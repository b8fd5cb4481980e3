/*
 * Holds one featured article for the destination list: distance, praise count and praise state,
 * expert name and icon, title, sound, video and music flags, location, intro, URL, article type,
 * article id, expert id and merchant name. Parcelable support writes thirteen fields in a fixed
 * order, and the Parcel constructor reads them back in that order. expertId, merchantName and
 * hasMusic are left out, so a parcelled copy has them as 0 or null.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChoiceArticleBean implements Parcelable, IDestinationBean {

    /**
     * Kept as a double and written with writeDouble, so it must be read back with readDouble at
     * the same position.
     */
    private double distance;
    private int praiseCount;
    /**
     * isPraise, hassound and hasvideo are stored as plain ints, with no range checks here.
     */
    private int isPraise;
    private String expertIcon;
    private String title;
    private int hassound;
    private int hasvideo;
    private String location;
    private String expertName;
    private String intro;
    private String url;
    private String articletype;
    private int articleId;
    /**管家的id*/
    private int expertId;
    /**商家名字*/
    private String merchantName;

    /**
     * merchantName is not written to the parcel, so it comes back null after a parcel round trip.
     */
    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**有无音乐*/
    private int hasMusic;

    /**
     * hasMusic is also missing from writeToParcel, unlike hassound and hasvideo, and reads back as
     * 0.
     */
    public int getHasMusic() {
        return hasMusic;
    }

    public void setHasMusic(int hasMusic) {
        this.hasMusic = hasMusic;
    }

    /**
     * expertId likewise does not survive parcelling and reads back as 0.
     */
    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }



    public String getArticletype() {
        return articletype;
    }

    public void setArticletype(String articletype) {
        this.articletype = articletype;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getExpertIcon() {
        return expertIcon;
    }

    public void setExpertIcon(String expertIcon) {
        this.expertIcon = expertIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHassound() {
        return hassound;
    }

    public void setHassound(int hassound) {
        this.hassound = hassound;
    }

    public int getHasvideo() {
        return hasvideo;
    }

    public void setHasvideo(int hasvideo) {
        this.hasvideo = hasvideo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    /**
     * Leaves numbers at 0 and strings null.
     */
    public ChoiceArticleBean() {
    }

    /**
     * The order here defines the parcel layout, with distance first and articleId last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.distance);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.isPraise);
        dest.writeString(this.expertIcon);
        dest.writeString(this.title);
        dest.writeInt(this.hassound);
        dest.writeInt(this.hasvideo);
        dest.writeString(this.location);
        dest.writeString(this.expertName);
        dest.writeString(this.intro);
        dest.writeString(this.url);
        dest.writeString(this.articletype);
        dest.writeInt(this.articleId);
    }

    /**
     * Mirrors writeToParcel step for step, because reading one value out of order would shift
     * every later one.
     */
    protected ChoiceArticleBean(Parcel in) {
        this.distance = in.readDouble();
        this.praiseCount = in.readInt();
        this.isPraise = in.readInt();
        this.expertIcon = in.readString();
        this.title = in.readString();
        this.hassound = in.readInt();
        this.hasvideo = in.readInt();
        this.location = in.readString();
        this.expertName = in.readString();
        this.intro = in.readString();
        this.url = in.readString();
        this.articletype = in.readString();
        this.articleId = in.readInt();
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ChoiceArticleBean> CREATOR = new Creator<ChoiceArticleBean>() {
        @Override
        public ChoiceArticleBean createFromParcel(Parcel source) {
            return new ChoiceArticleBean(source);
        }

        @Override
        public ChoiceArticleBean[] newArray(int size) {
            return new ChoiceArticleBean[size];
        }
    };
}
