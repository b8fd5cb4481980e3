/*
 * Holds one card's details as returned by the card-type and card-detail endpoints, and can be
 * written to and rebuilt from a Parcel. Every field except followCount is a String, including
 * balance, amount, discount, times and status values, so nothing is parsed here. writeToParcel and
 * the Parcel constructor move the same 26 values in one fixed order, and that order is the class's
 * real contract. It follows neither the field declarations nor the getters, so any added field
 * must go into both methods at the same position.
 */
package com.evrator.baidaitravel.ui.giftcard.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class VIPCardDetailBean extends BaseBean<VIPCardDetailBean> {
    private String cardId;
    private String password;
    private String channel;
    private String saleStatus;
    private String useStatus;
    /**
     * Balance, amount and discount are kept as strings, so any arithmetic on them needs parsing
     * first.
     */
    private String balance;
    private String typeId;
    private String createType;
    private String cardNum;
    private String deleted;
    private String createTime;
    private String updateTime;
    private String name;
    private String amount;
    private String discount;
    private String saleNote;
    private String useNote;
    private String detailImg;
    private String actTime;
    private String hotelCount;
    private String phone;
    private String servicePhone;
    private String thumbnail;
    /**
     * This is the only int field. It is written with writeInt and must be read with readInt, or
     * every value after it in the parcel shifts.
     */
    private int followCount;
    private String shareUrl;
    private String commonProblemUrl;

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getCreateType() {
        return createType;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSaleNote() {
        return saleNote;
    }

    public void setSaleNote(String saleNote) {
        this.saleNote = saleNote;
    }

    public String getUseNote() {
        return useNote;
    }

    public void setUseNote(String useNote) {
        this.useNote = useNote;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public void setDetailImg(String detailImg) {
        this.detailImg = detailImg;
    }

    public String getActTime() {
        return actTime;
    }

    public void setActTime(String actTime) {
        this.actTime = actTime;
    }

    public String getHotelCount() {
        return hotelCount;
    }

    public void setHotelCount(String hotelCount) {
        this.hotelCount = hotelCount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getCommonProblemUrl() {
        return commonProblemUrl;
    }

    public void setCommonProblemUrl(String commonProblemUrl) {
        this.commonProblemUrl = commonProblemUrl;
    }

    /**
     * Returns the same instance as the static CREATOR field below.
     */
    public static Parcelable.Creator<VIPCardDetailBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters because the constructor reads the same sequence. For example, thumbnail is
        // written 19th, right after detailImg, although it is declared after servicePhone.
        dest.writeString(cardId);
        dest.writeString(password);
        dest.writeString(channel);
        dest.writeString(saleStatus);
        dest.writeString(useStatus);
        dest.writeString(balance);
        dest.writeString(typeId);
        dest.writeString(createType);
        dest.writeString(cardNum);
        dest.writeString(deleted);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(name);
        dest.writeString(amount);
        dest.writeString(discount);
        dest.writeString(saleNote);
        dest.writeString(useNote);
        dest.writeString(detailImg);
        dest.writeString(thumbnail);
        // followCount is the 20th value, between thumbnail and actTime. Moving this line without
        // moving its readInt would misalign every value after it.
        dest.writeInt(followCount);
        dest.writeString(actTime);
        dest.writeString(phone);
        dest.writeString(servicePhone);
        // hotelCount is declared before phone but written 24th, after servicePhone. The read side
        // mirrors this.
        dest.writeString(hotelCount);
        dest.writeString(shareUrl);
        dest.writeString(commonProblemUrl);
    }

    /**
     * Leaves every String null and followCount at 0 until setters fill them.
     */
    public VIPCardDetailBean() {
    }

    /**
     * Reads in exactly writeToParcel's order. A value read out of place receives a neighbour's
     * data, and a readString in place of the readInt would shift everything after it.
     */
    protected VIPCardDetailBean(Parcel in) {
        this.cardId = in.readString();
        this.password = in.readString();
        this.channel = in.readString();
        this.saleStatus = in.readString();
        this.useStatus = in.readString();
        this.balance = in.readString();
        this.typeId = in.readString();
        this.createType = in.readString();
        this.cardNum = in.readString();
        this.deleted = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.name = in.readString();
        this.amount = in.readString();
        this.discount = in.readString();
        this.saleNote = in.readString();
        this.useNote = in.readString();
        this.detailImg = in.readString();
        this.thumbnail = in.readString();
        this.followCount = in.readInt();
        this.actTime = in.readString();
        this.phone = in.readString();
        this.servicePhone =in.readString();
        this.hotelCount = in.readString();
        this.shareUrl = in.readString();
        this.commonProblemUrl=in.readString();
    }

    /**
     * Android finds the Parcel constructor through this CREATOR. newArray returns an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<VIPCardDetailBean> CREATOR = new Parcelable.Creator<VIPCardDetailBean>() {
        @Override
        public VIPCardDetailBean createFromParcel(Parcel source) {
            return new VIPCardDetailBean(source);
        }

        @Override
        public VIPCardDetailBean[] newArray(int size) {
            return new VIPCardDetailBean[size];
        }
    };
}
