/*
 * Holds one card record as twenty-four String fields with getters and setters, and flattens it
 * into an Android Parcel. writeToParcel writes every field with writeString in declaration order.
 * The Parcel constructor reads them back with readString in the same order, and CREATOR calls that
 * constructor when the type is rebuilt. Because every slot has the same type, a mismatch between
 * the two orders raises no error. Instead, values land silently in the wrong fields.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class GenerateFollowCardBean extends BaseBean<GenerateFollowCardBean> {

    /**
     * Every field is a String, including those holding counts, amounts and flags. The class does
     * no parsing or validation, so a null or non-numeric value passes through unchanged.
     */
    private String followCardId;
    private String useStatus;
    private String password;
    private String cardNum;
    private String followCardNum;
    private String deleted;
    private String createTime;
    private String createBy;
    private String name;
    /**
     * amount, discount, balance and lockAmount are kept as text, and this class does no arithmetic
     * on them. Any sum or comparison must parse them first.
     */
    private String amount;
    private String discount;
    private String saleNote;
    private String useNote;
    private String detailImg;
    private String payTypeName;
    private String thumbnail;
    private String balance;
    private String lockAmount;
    private String type;
    private String memberId;
    private String actTime;
    private String hotelCount;
    private String shareUrl;
    /**
     * This is the last field written and read, so a new field appended at the end of both methods
     * keeps every earlier slot in place.
     */
    private String commonProblemUrl;

    public String getFollowCardId() {
        return followCardId;
    }

    public void setFollowCardId(String followCardId) {
        this.followCardId = followCardId;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getFollowCardNum() {
        return followCardNum;
    }

    public void setFollowCardNum(String followCardNum) {
        this.followCardNum = followCardNum;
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

    public void setCreateTime(String createTime) {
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

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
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

    public String getLockAmount() {
        return lockAmount;
    }

    public void setLockAmount(String lockAmount) {
        this.lockAmount = lockAmount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCommonProblemUrl() {
        return commonProblemUrl;
    }

    public void setCommonProblemUrl(String commonProblemUrl) {
        this.commonProblemUrl = commonProblemUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.followCardId);
        dest.writeString(this.useStatus);
        dest.writeString(this.password);
        dest.writeString(this.cardNum);
        dest.writeString(this.followCardNum);
        dest.writeString(this.deleted);
        dest.writeString(this.createTime);
        dest.writeString(this.createBy);
        dest.writeString(this.name);
        dest.writeString(this.amount);
        dest.writeString(this.discount);
        dest.writeString(this.saleNote);
        dest.writeString(this.useNote);
        dest.writeString(this.detailImg);
        dest.writeString(this.payTypeName);
        dest.writeString(this.thumbnail);
        dest.writeString(this.balance);
        dest.writeString(this.lockAmount);
        dest.writeString(this.type);
        dest.writeString(this.memberId);
        dest.writeString(this.actTime);
        dest.writeString(this.hotelCount);
        dest.writeString(this.shareUrl);
        dest.writeString(this.commonProblemUrl);
    }

    /**
     * Builds an instance with every field null, to be filled through the setters.
     */
    public GenerateFollowCardBean() {
    }

    /**
     * Reads the twenty-four Strings back in the writeToParcel order. This is the only path CREATOR
     * uses to rebuild an instance.
     */
    protected GenerateFollowCardBean(Parcel in) {
        this.followCardId = in.readString();
        this.useStatus = in.readString();
        this.password = in.readString();
        this.cardNum = in.readString();
        this.followCardNum = in.readString();
        this.deleted = in.readString();
        this.createTime = in.readString();
        this.createBy = in.readString();
        this.name = in.readString();
        this.amount = in.readString();
        this.discount = in.readString();
        this.saleNote = in.readString();
        this.useNote = in.readString();
        this.detailImg = in.readString();
        this.payTypeName = in.readString();
        this.thumbnail = in.readString();
        this.balance = in.readString();
        this.lockAmount = in.readString();
        this.type = in.readString();
        this.memberId = in.readString();
        this.actTime = in.readString();
        this.hotelCount = in.readString();
        this.shareUrl = in.readString();
        this.commonProblemUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up a Parcelable's rebuilder through a public static final field named exactly
     * CREATOR. createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<GenerateFollowCardBean> CREATOR = new Parcelable.Creator<GenerateFollowCardBean>() {
        @Override
        public GenerateFollowCardBean createFromParcel(Parcel source) {
            return new GenerateFollowCardBean(source);
        }

        @Override
        public GenerateFollowCardBean[] newArray(int size) {
            // Returns an array whose slots are all null, for the Parcel machinery to fill when
            // reading an array of this type.
            return new GenerateFollowCardBean[size];
        }
    };
}
