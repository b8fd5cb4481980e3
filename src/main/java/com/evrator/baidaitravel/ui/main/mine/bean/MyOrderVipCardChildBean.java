/*
 * Holds one item of the card list: identifiers, name, price, balance, notes, images, activation
 * status and times, and a share link and image. Unlike the BaseBean types, it implements
 * Parcelable directly and has a public no-argument constructor, so it has no response envelope of
 * its own. writeToParcel and the Parcel constructor must agree on the order of all 22 fields.
 */
package com.evrator.baidaitravel.ui.main.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：我的卡卷列表item数据的类
 */


public class MyOrderVipCardChildBean implements Parcelable{

    //激活后的状态，没激活0;已激活1;
    private int useStatus;
    //激活封面图
    private String thumbnail;
    private String myCardId;//我的卡券id
    private int cardType;//卡券类型
    private String name;//	卡名称
    private String amount;//	售价
    /**
     * This is a boxed Long, so it can be null when absent. writeToParcel stores it with
     * writeValue, which records a type marker and so keeps null. A primitive long write would fail
     * on null through unboxing.
     */
    private Long createTime;
    private String createBy;
    private String balance;//	余额
    private String password;//	商家单号
    private String activateId;//	激活id
    private Long activateTime;//激活时间
    private Long activateEndTime;//激活结束时间
    private String followCardNum;//随心游号，
    private String cardNum;//	卡号
    private String discount;//折扣
    private String saleNote;//售卖说明
    private String useNote;//使用说明
    private String detailImg;//详情图
    /**
     * deleted is a primitive int like cardType and useStatus, so it reads 0 when never set.
     */
    private int deleted;
    //分享的链接
    private String shareUrl;
    //分享的图片
    private String shareImg;

    /**
     * The share link and image are parcelled last, after followCardNum.
     */
    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getFollowCardNum() {
        return followCardNum;
    }

    public void setFollowCardNum(String followCardNum) {
        this.followCardNum = followCardNum;
    }

    public String getMyCardId() {
        return myCardId;
    }

    public void setMyCardId(String myCardId) {
        this.myCardId = myCardId;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public String getActivateId() {
        return activateId;
    }

    public void setActivateId(String activateId) {
        this.activateId = activateId;
    }

    public Long getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(Long activateTime) {
        this.activateTime = activateTime;
    }

    public Long getActivateEndTime() {
        return activateEndTime;
    }

    public void setActivateEndTime(Long activateEndTime) {
        this.activateEndTime = activateEndTime;
    }

    /**
     * Lets callers build an empty item and fill it through the setters; the protected Parcel
     * constructor below is the one CREATOR uses.
     */
    public MyOrderVipCardChildBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 22 fields in an order unrelated to the declaration order. Ids and type come
     * first, then creation data, texts and images, balance, password, activation data, and the
     * share fields last. For example, useStatus is declared first but written sixteenth, right
     * after password. The three Long times go through writeValue, and every other object field
     * goes through writeString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.myCardId);
        dest.writeString(this.cardNum);
        dest.writeInt(this.cardType);
        dest.writeInt(this.deleted);
        // writeValue writes a type marker before the value; for null it writes only the null
        // marker, so the reader gets null back.
        dest.writeValue(this.createTime);
        dest.writeString(this.createBy);
        dest.writeString(this.name);
        dest.writeString(this.amount);
        dest.writeString(this.discount);
        dest.writeString(this.saleNote);
        dest.writeString(this.useNote);
        dest.writeString(this.detailImg);
        dest.writeString(this.thumbnail);
        dest.writeString(this.balance);
        dest.writeString(this.password);
        dest.writeInt(this.useStatus);
        dest.writeString(this.activateId);
        dest.writeValue(this.activateTime);
        dest.writeValue(this.activateEndTime);
        dest.writeString(this.followCardNum);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareImg);
    }

    /**
     * Mirrors writeToParcel position by position. A Parcel carries no field names, so inserting or
     * dropping one line on either side misaligns every field after it.
     */
    protected MyOrderVipCardChildBean(Parcel in) {
        this.myCardId = in.readString();
        this.cardNum = in.readString();
        this.cardType = in.readInt();
        this.deleted = in.readInt();
        // readValue needs a class loader to resolve the marker. For a Long marker it returns a
        // Long, and for the null marker it returns null, so the cast succeeds either way.
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.createBy = in.readString();
        this.name = in.readString();
        this.amount = in.readString();
        this.discount = in.readString();
        this.saleNote = in.readString();
        this.useNote = in.readString();
        this.detailImg = in.readString();
        this.thumbnail = in.readString();
        this.balance = in.readString();
        this.password = in.readString();
        this.useStatus = in.readInt();
        this.activateId = in.readString();
        this.activateTime = (Long) in.readValue(Long.class.getClassLoader());
        this.activateEndTime = (Long) in.readValue(Long.class.getClassLoader());
        this.followCardNum = in.readString();
        this.shareUrl = in.readString();
        this.shareImg = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an item through the protected constructor, and
     * newArray to allocate a typed array of the requested size whose slots start as null.
     */
    public static final Creator<MyOrderVipCardChildBean> CREATOR = new Creator<MyOrderVipCardChildBean>() {
        @Override
        public MyOrderVipCardChildBean createFromParcel(Parcel source) {
            return new MyOrderVipCardChildBean(source);
        }

        @Override
        public MyOrderVipCardChildBean[] newArray(int size) {
            return new MyOrderVipCardChildBean[size];
        }
    };
}
