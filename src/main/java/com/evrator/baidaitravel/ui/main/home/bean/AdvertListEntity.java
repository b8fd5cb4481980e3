/*
 * Parcelable model of one home list advert, holding its display text, image URL, city, price and
 * two type codes. Instances are filled through setters or the Parcel constructor and read through
 * getters. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * because a parcel stores values one after another without names.
 */
package com.evrator.baidaitravel.ui.main.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页列表
 */
public class AdvertListEntity implements Parcelable{
    private String cityName;
    private int cityId;
    private String advertPrice;
    private String productType;
    private String advertIntro;
    private String target;
    private int advertId;
    private String imgUrl;
    private String advertName;
    /**
     * Read by the advert adapter: 1 makes the item span the full grid width, and any other value
     * makes it half width.
     */
    private int showType;
    private int corner;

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

    /**
     * Leaves every field at its Java default, null or 0, until a setter fills it.
     */
    public AdvertListEntity() {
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

    private int advertType;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine fields in this order, and the Parcel constructor reads them back in the same
        // order. Inserting or moving a write without the matching read would shift every later
        // value into the wrong field.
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
     * Fields that this constructor does not read keep their defaults of null or 0 on the rebuilt
     * instance.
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
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel;
     * newArray lets it allocate typed arrays when unparcelling lists.
     */
    public static final Creator<AdvertListEntity> CREATOR = new Creator<AdvertListEntity>() {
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
