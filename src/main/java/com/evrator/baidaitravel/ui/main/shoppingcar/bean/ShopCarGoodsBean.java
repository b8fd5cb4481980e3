/*
 * Holds one cart line item: product and price text, stock and quantity limits, cart and good ids,
 * merchant details, and client-side selection and edit flags. It is Parcelable so that lists of it
 * can pass between Android components, and ShopCarStoreInfoBean writes and rebuilds its goods list
 * through this CREATOR. writeToParcel and the Parcel constructor handle the same 21 values in the
 * same order, so adding, removing or reordering a field in one without the other shifts every
 * later read.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopCarGoodsBean implements Parcelable {

    /**
     * Used by ShopCarStoreInfoBean's createTypedArrayList to rebuild each item in its goods list.
     */
    public static final Creator<ShopCarGoodsBean> CREATOR = new Creator<ShopCarGoodsBean>() {
        @Override
        public ShopCarGoodsBean createFromParcel(Parcel in) {
            return new ShopCarGoodsBean(in);
        }

        @Override
        public ShopCarGoodsBean[] newArray(int size) {
            return new ShopCarGoodsBean[size];
        }
    };
    /**
     * Prices are kept as the text received, and any arithmetic is left to the caller.
     */
    private String saleprice;
    private int stock;
    private int invalid;
    private String specName;
    private String marketprice;
    private int goodNum;
    private int limitNum;
    private String goodId;
    private String cartId;
    private String goodPicture;
    private String goodName;
    private String specType;
    /**
     * Boxed so that a missing discount stays null; writeValue and readValue keep that null across
     * a parcel.
     */
    private Double discount;
    /**
     * The three protected flags are client-side UI state and are parceled like the server fields.
     */
    protected boolean isChoosed;
    protected boolean isEdit;
    protected boolean isALlEdit;
    /**
     * New instances made through the no-arg constructor start selected; the Parcel constructor
     * replaces both defaults with the stored bytes.
     */
    private boolean isSelect = true;
    private boolean isShopSelect = true;
    private String merchantName;//商家名称
    private int merchantId;//商家的id
    private String merchantType;

    public boolean isALlEdit() {
        return isALlEdit;
    }

    public void setALlEdit(boolean ALlEdit) {
        isALlEdit = ALlEdit;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isShopSelect() {
        return isShopSelect;
    }

    public void setShopSelect(boolean shopSelect) {
        isShopSelect = shopSelect;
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

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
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

    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getInvalid() {
        return invalid;
    }

    public void setInvalid(int invalid) {
        this.invalid = invalid;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public int getGoodNum() {
        return goodNum;
    }

    /**
     * Accepts any int; it is not checked against stock or limitNum here.
     */
    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getGoodPicture() {
        return goodPicture;
    }

    public void setGoodPicture(String goodPicture) {
        this.goodPicture = goodPicture;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getSpecType() {
        return specType;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.saleprice);
        dest.writeInt(this.stock);
        dest.writeInt(this.invalid);
        dest.writeString(this.specName);
        dest.writeString(this.marketprice);
        dest.writeInt(this.goodNum);
        dest.writeInt(this.limitNum);
        dest.writeString(this.goodId);
        dest.writeString(this.cartId);
        dest.writeString(this.goodPicture);
        dest.writeString(this.goodName);
        dest.writeString(this.specType);
        // writeValue records a type tag as well as the value, which lets a null Double round-trip,
        // unlike writeDouble.
        dest.writeValue(this.discount);
        // Each boolean becomes one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isALlEdit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShopSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.merchantName);
        dest.writeInt(this.merchantId);
        dest.writeString(this.merchantType);
    }

    public ShopCarGoodsBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so the two must change together.
     */
    protected ShopCarGoodsBean(Parcel in) {
        this.saleprice = in.readString();
        this.stock = in.readInt();
        this.invalid = in.readInt();
        this.specName = in.readString();
        this.marketprice = in.readString();
        this.goodNum = in.readInt();
        this.limitNum = in.readInt();
        this.goodId = in.readString();
        this.cartId = in.readString();
        this.goodPicture = in.readString();
        this.goodName = in.readString();
        this.specType = in.readString();
        // Returns null if a null discount was written, and the Double class loader is enough for
        // this boxed type.
        this.discount = (Double) in.readValue(Double.class.getClassLoader());
        this.isChoosed = in.readByte() != 0;
        this.isEdit = in.readByte() != 0;
        this.isALlEdit = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
        this.isShopSelect = in.readByte() != 0;
        this.merchantName = in.readString();
        this.merchantId = in.readInt();
        this.merchantType = in.readString();
    }
}
