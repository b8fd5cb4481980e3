package com.evrator.baidaitravel.ui.giftcard.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payment signature: the UnionPay tn or card-pay signature (paySign), the WeChat fields, and for a
 * card that does not cover the bill the amount left to pay (multiplyPrice).
 */
public class SignDataBean implements Parcelable {

    private String outerCode;
    private String paySign;
    private String multiplyPrice;
    private String payAmount;
    private String cardNo;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timestamp;

    public String getOuterCode() {
        return outerCode;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getMultiplyPrice() {
        return multiplyPrice;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outerCode);
        dest.writeString(paySign);
        dest.writeString(multiplyPrice);
        dest.writeString(payAmount);
        dest.writeString(cardNo);
        dest.writeString(appId);
        dest.writeString(partnerId);
        dest.writeString(prepayId);
        dest.writeString(nonceStr);
        dest.writeString(timestamp);
    }

    public SignDataBean() {
    }

    protected SignDataBean(Parcel in) {
        outerCode = in.readString();
        paySign = in.readString();
        multiplyPrice = in.readString();
        payAmount = in.readString();
        cardNo = in.readString();
        appId = in.readString();
        partnerId = in.readString();
        prepayId = in.readString();
        nonceStr = in.readString();
        timestamp = in.readString();
    }

    public static final Parcelable.Creator<SignDataBean> CREATOR = new Parcelable.Creator<SignDataBean>() {
        @Override
        public SignDataBean createFromParcel(Parcel source) {
            return new SignDataBean(source);
        }

        @Override
        public SignDataBean[] newArray(int size) {
            return new SignDataBean[size];
        }
    };
}
