/*
 * Holds one advert from the destination data: image, title, intro, type, target URL, display type,
 * corner badge and product type, plus city name, city id, price and an optional nested list of
 * adverts. Parcelable support writes nine fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. The nested list, city name, city id and price are not
 * written, so a copy made through a parcel has them as null or 0.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdvertListEntity implements Parcelable, IDestinationBean {
    private int advertId;       //广告ID
    private String imgUrl;      //广告图片地址
    private String advertName;  //广告标题
    private String advertIntro; //广告介绍
    private int advertType;     //广告类型
    private String target;      //目标URL
    private int showType;       // 显示类型
    private int corner;         // 角标
    private String productType; // 产品类型

    /**
     * Nested adverts of this same type, set from outside and not parcelled.
     */
    private List<AdvertListEntity> mDoubleLists;

    public List<AdvertListEntity> getDoubleLists() {
        return mDoubleLists;
    }

    public void setDoubleLists(List<AdvertListEntity> mDoubleLists) {
        this.mDoubleLists = mDoubleLists;
    }
    /**城市名字*/
    private String cityName;
    /**城市id*/
    private int cityId;
    /**广告的价格*/
    private String advertPrice;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getAdvertPrice() {
        return advertPrice;
    }

    public void setAdvertPrice(String advertPrice) {
        this.advertPrice = advertPrice;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getCorner() {
        return corner;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getAdvertIntro() {
        return advertIntro;
    }

    public void setAdvertIntro(String advertIntro) {
        this.advertIntro = advertIntro;
    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * The public constructor leaves every field at its default; the Parcel constructor is
     * protected and is reached through CREATOR.
     */
    public AdvertListEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor exactly, so a new field
        // has to be added at the same place in both.
        dest.writeInt(this.advertId);
        dest.writeString(this.imgUrl);
        dest.writeString(this.advertName);
        dest.writeString(this.advertIntro);
        dest.writeInt(this.advertType);
        dest.writeString(this.target);
        dest.writeInt(this.showType);
        dest.writeInt(this.corner);
        dest.writeString(this.productType);
    }

    /**
     * Reads values by position, so any mismatch with writeToParcel would shift every later value
     * into the wrong field.
     */
    protected AdvertListEntity(Parcel in) {
        this.advertId = in.readInt();
        this.imgUrl = in.readString();
        this.advertName = in.readString();
        this.advertIntro = in.readString();
        this.advertType = in.readInt();
        this.target = in.readString();
        this.showType = in.readInt();
        this.corner = in.readInt();
        this.productType = in.readString();
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable: Android uses it to rebuild single instances and typed arrays when
     * reading this type from a Parcel.
     */
    public static final Parcelable.Creator<AdvertListEntity> CREATOR = new Parcelable.Creator<AdvertListEntity>() {
        @Override
        public AdvertListEntity createFromParcel(Parcel source) {
            return new AdvertListEntity(source);
        }

        @Override
        public AdvertListEntity[] newArray(int size) {
            return new AdvertListEntity[size];
        }
    };
}
