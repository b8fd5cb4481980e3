/*
 * Carries one food package's image, name, id, booking text and two prices, and lets Android move
 * it between components as a Parcel. The setters and getters only store and read fields.
 * writeToParcel and the Parcel constructor must agree on field order, and CREATOR is what the
 * platform calls to rebuild instances.
 */
package com.evrator.baidaitravel.ui.food.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class FoodPackageBean extends BaseBean<FoodPackageBean> {

    private String imgUrl;
    private int oldPrice;
    private String bookInfo;
    private int goodId;
    private int goodPrice;
    private String goodName;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public void setGoodPrice(int goodPrice) {
        this.goodPrice = goodPrice;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    public String getBookInfo() {
        return bookInfo;
    }

    public int getGoodId() {
        return goodId;
    }

    public int getGoodPrice() {
        return goodPrice;
    }

    /**
     * Writes the six fields in a fixed order: imgUrl, oldPrice, bookInfo, goodId, goodPrice,
     * goodName. Adding, removing or reordering a field here needs the same change in the Parcel
     * constructor, or later reads land on the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeInt(this.oldPrice);
        dest.writeString(this.bookInfo);
        dest.writeInt(this.goodId);
        dest.writeInt(this.goodPrice);
        dest.writeString(this.goodName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; CREATOR calls this for
     * each incoming Parcel.
     */
    protected FoodPackageBean(Parcel in) {
        this.imgUrl = in.readString();
        this.oldPrice = in.readInt();
        this.bookInfo = in.readString();
        this.goodId = in.readInt();
        this.goodPrice = in.readInt();
        this.goodName = in.readString();
    }

    public static final Parcelable.Creator<FoodPackageBean> CREATOR = new Parcelable.Creator<FoodPackageBean>() {
        @Override
        public FoodPackageBean createFromParcel(Parcel source) {
            return new FoodPackageBean(source);
        }

        @Override
        public FoodPackageBean[] newArray(int size) {
            return new FoodPackageBean[size];
        }
    };
}
