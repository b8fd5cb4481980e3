/*
 * Holds one merchant group in the cart: merchant id, name and type, an int isvisibility value, its
 * list of ShopCarGoodsBean items, and client-side chosen and edit flags. The only constructor
 * takes a Parcel, and it reads values in the order writeToParcel writes them. That order differs
 * from the field declaration order, so the two methods must change together.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopCarStoreInfoBean implements Parcelable {
    private int merchantId;
    private String merchantName;
    private String merchantType;
    /**
     * Stored and parceled as an int even though its getter is named like a boolean check.
     */
    protected int isvisibility;
    /**
     * Rebuilt through ShopCarGoodsBean.CREATOR, so every item's own parcel format is nested inside
     * this one.
     */
    private List<ShopCarGoodsBean> goods;
    /**
     * Chosen and edit flags are UI state, and they are parceled as single bytes.
     */
    protected boolean isChoosed;
    protected boolean isEdit;

    /**
     * Returns the raw int and does not map it to a boolean.
     */
    public int isvisibility() {
        return isvisibility;
    }

    public void setIsvisibility(int isvisibility) {
        this.isvisibility = isvisibility;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public List<ShopCarGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ShopCarGoodsBean> goods) {
        this.goods = goods;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: merchantId, isvisibility, isChoosed, isEdit, merchantName, goods, then
        // merchantType, matching the constructor below.
        dest.writeInt(this.merchantId);
        dest.writeInt(this.isvisibility);
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
        dest.writeString(this.merchantName);
        // Delegates to each ShopCarGoodsBean.writeToParcel; a null list is written as a length of
        // -1 and comes back as null.
        dest.writeTypedList(this.goods);
        // Goes through the getter, which returns the same field value that the constructor reads
        // back last.
        dest.writeString(this.getMerchantType());
    }

    /**
     * Reading out of order would misassign every later field, because Parcel stores values without
     * names.
     */
    protected ShopCarStoreInfoBean(Parcel in) {
        this.merchantId = in.readInt();
        this.isvisibility = in.readInt();
        this.isChoosed = in.readByte() != 0;
        this.isEdit = in.readByte() != 0;
        this.merchantName = in.readString();
        this.goods = in.createTypedArrayList(ShopCarGoodsBean.CREATOR);
        this.merchantType = in.readString();
    }

    public static final Creator<ShopCarStoreInfoBean> CREATOR = new Creator<ShopCarStoreInfoBean>() {
        @Override
        public ShopCarStoreInfoBean createFromParcel(Parcel source) {
            return new ShopCarStoreInfoBean(source);
        }

        @Override
        public ShopCarStoreInfoBean[] newArray(int size) {
            return new ShopCarStoreInfoBean[size];
        }
    };
}
