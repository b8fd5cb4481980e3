/*
 * Holds one order's merchant, status, numbering, pricing, goods and selection data, and lets
 * Android pass it between components as a Parcelable. The getters and setters only read and write
 * fields, with no checks or conversions. writeToParcel and the Parcel constructor form a pair: the
 * constructor reads values back in exactly the order they are written. CREATOR routes unparceling
 * to that constructor. The isChecked flag and the nested Goods list travel with the other fields,
 * so a selection made on one side survives the trip.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderNewInfoBean implements Parcelable {

    private String merchant;
    private String merchantId;
    private String merchantName;
    private String merchantType;
    private String totalStatus;
    private String totalNo;
    private String orderNo;
    /**
     * count is the only int field; it is written with writeInt, so it carries whole numbers in the
     * int range and stays 0 when never set.
     */
    private int count;
    private String userId;
    /**
     * goods holds nested Goods entries and may be null; the typed-list write and read pair brings
     * a null list back as null rather than as an empty list.
     */
    private List<Goods> goods;
    /**
     * isChecked is a selection flag kept with the order and is parcelled as a single byte, 1 for
     * true and 0 for false.
     */
    private boolean isChecked;
    private String sourceType;
    private String deliveryType;
    private String articleType;
    /**
     * marketprice and salePrice are strings while discount and totalfee are doubles, so callers
     * must parse the two price strings before doing arithmetic with them.
     */
    private String marketprice;
    private String salePrice;
    private String articleId;
    private String productType;
    private double discount;
    private String orderStatusName;
    private String goodName;
    private String goodType;
    private String goodId;
    private double totalfee;
    private String payNo;
    private String createTime;
    private String endTime;
    private String cardStatus;
    private String articleTitle;

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGoodType() {
        return goodType;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public double getTotalfee() {
        return totalfee;
    }

    public void setTotalfee(double totalfee) {
        this.totalfee = totalfee;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getTotalStatus() {
        return totalStatus;
    }

    public void setTotalStatus(String totalStatus) {
        this.totalStatus = totalStatus;
    }

    public String getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    /**
     * The no-argument constructor leaves every reference field null, count at 0, both doubles at
     * 0.0 and isChecked false until setters fill them.
     */
    public OrderNewInfoBean() {

    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled values is a file descriptor, so the parcel needs
        // no special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in a fixed order that differs from declaration order (sourceType and
        // salePrice come right after userId, for example). Any added, removed or reordered write
        // needs the same change in the Parcel constructor, or every later field is read into the
        // wrong slot.
        dest.writeString(this.merchant);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.merchantType);
        dest.writeString(this.totalStatus);
        dest.writeString(this.totalNo);
        dest.writeString(this.orderNo);
        dest.writeInt(this.count);
        dest.writeString(this.userId);
        dest.writeString(this.sourceType);
        dest.writeString(this.salePrice);
        dest.writeString(this.deliveryType);
        dest.writeString(this.marketprice);
        dest.writeDouble(this.discount);
        dest.writeString(this.payNo);
        dest.writeString(this.cardStatus);
        dest.writeString(this.createTime);
        dest.writeString(this.articleId);
        dest.writeString(this.productType);
        dest.writeString(this.articleTitle);
        dest.writeString(this.articleType);
        dest.writeString(this.orderStatusName);
        dest.writeString(this.goodName);
        dest.writeString(this.endTime);
        dest.writeString(this.goodType);
        dest.writeString(this.goodId);
        dest.writeDouble(this.totalfee);
        // writeTypedList writes the list size followed by each Goods through its own
        // writeToParcel, or -1 for a null list, and must stay paired with
        // createTypedArrayList(Goods.CREATOR) on the read side.
        dest.writeTypedList(this.goods);
        // The flag is stored as one byte: true writes 1 and false writes 0.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an order by reading each value in the same sequence writeToParcel used; a mismatch
     * in type or position shifts every later read.
     */
    protected OrderNewInfoBean(Parcel in) {
        this.merchant = in.readString();
        this.merchantId = in.readString();
        this.merchantName = in.readString();
        this.merchantType = in.readString();
        this.totalStatus = in.readString();
        this.totalNo = in.readString();
        this.orderNo = in.readString();
        this.count = in.readInt();
        this.userId = in.readString();
        this.sourceType = in.readString();
        this.salePrice = in.readString();
        this.deliveryType = in.readString();
        this.marketprice = in.readString();
        this.discount = in.readDouble();
        this.payNo = in.readString();
        this.cardStatus = in.readString();
        this.createTime = in.readString();
        this.articleId = in.readString();
        this.productType = in.readString();
        this.articleTitle = in.readString();
        this.articleType = in.readString();
        this.orderStatusName = in.readString();
        this.goodName = in.readString();
        this.endTime = in.readString();
        this.goodType = in.readString();
        this.goodId = in.readString();
        this.totalfee = in.readDouble();
        // createTypedArrayList reads the size written by writeTypedList. It returns null when that
        // size was -1 and otherwise builds each element through Goods.CREATOR.
        this.goods = in.createTypedArrayList(Goods.CREATOR);
        // Any non-zero byte reads back as true, which matches the 1 written for a checked order.
        this.isChecked = in.readByte() != 0;
    }

    /**
     * CREATOR is the static entry point Android uses to unparcel this type. createFromParcel
     * delegates to the protected Parcel constructor, and newArray returns a typed array of the
     * requested size filled with nulls.
     */
    public static final Parcelable.Creator<OrderNewInfoBean> CREATOR = new Parcelable.Creator<OrderNewInfoBean>() {
        @Override
        public OrderNewInfoBean createFromParcel(Parcel source) {
            return new OrderNewInfoBean(source);
        }

        @Override
        public OrderNewInfoBean[] newArray(int size) {
            return new OrderNewInfoBean[size];
        }
    };
}
