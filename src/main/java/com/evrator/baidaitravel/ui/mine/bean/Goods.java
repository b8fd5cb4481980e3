package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods line of an order in the order list. goodType: 1 coupon (with expiry date), 2 goods
 * (with spec), 5 homestay, 6 member card; orderStatus is the line's own status.
 */
public class Goods implements Parcelable {
    private String goodName;
    private String goodPicture;
    private String goodType;
    private String expiryDate;
    private int goodNum;
    private String specType;
    private String specName;
    private String salePrice;
    private String marketprice;
    private double discount;
    private String orderStatus;
    private String payNo;
    private String subOrderNo;

    public String getGoodName() {
        return goodName;
    }

    public String getGoodPicture() {
        return goodPicture;
    }

    public String getGoodType() {
        return goodType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public String getSpecType() {
        return specType;
    }

    public String getSpecName() {
        return specName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public double getDiscount() {
        return discount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getSubOrderNo() {
        return subOrderNo;
    }

    protected Goods(Parcel in) {
        goodName = in.readString();
        goodPicture = in.readString();
        goodType = in.readString();
        expiryDate = in.readString();
        goodNum = in.readInt();
        specType = in.readString();
        specName = in.readString();
        salePrice = in.readString();
        marketprice = in.readString();
        discount = in.readDouble();
        orderStatus = in.readString();
        payNo = in.readString();
        subOrderNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodName);
        dest.writeString(goodPicture);
        dest.writeString(goodType);
        dest.writeString(expiryDate);
        dest.writeInt(goodNum);
        dest.writeString(specType);
        dest.writeString(specName);
        dest.writeString(salePrice);
        dest.writeString(marketprice);
        dest.writeDouble(discount);
        dest.writeString(orderStatus);
        dest.writeString(payNo);
        dest.writeString(subOrderNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };
}
