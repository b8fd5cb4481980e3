/*
 * Data holder for one VIP card the user owns: identifiers, type, deletion flag, creation time and
 * creator, name, amount and discount as text, sale and use notes, image references, balance,
 * password data, activation id, card count, a password-exists flag, a help-page URL and a use
 * status. It extends BaseBean typed on itself, and each property has a plain getter and setter.
 * The Parcelable contract lets a card be flattened into a Parcel and rebuilt. A Parcel stores no
 * field names, so writeToParcel and the Parcel constructor must visit the fields in the same order
 * with matching write and read calls. Android rebuilds instances and arrays through CREATOR.
 */
package com.evrator.baidaitravel.ui.main.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 我的vip卡
 * */
public class MyVipCardBean extends BaseBean<MyVipCardBean> {

    private String    myCardId;
    private String    cardNum;
    private int       cardType;
    private int       deleted;
    /**
     * createTime is a boxed Long, so it may hold null. That is why it is written with writeValue
     * instead of writeLong.
     */
    private Long      createTime;
    private String    createBy;
    private String    name;
    private String    amount;
    private String    discount;
    private String    saleNote;
    private String    useNote;
    private String    detailImg;
    private String    thumbnail;
    /**
     * balance is a double, while amount and discount are kept as strings, so they are parcelled
     * with writeDouble and writeString respectively.
     */
    private double    balance;
    private String    password;
    private String    activateId;
    private int       cardCount;//vip卡数量
    private int existPassWord;
    private String commonProblemUrl;
    //使用状态
    private int useStatus;

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public String getCommonProblemUrl() {
        return commonProblemUrl;
    }

    public void setCommonProblemUrl(String commonProblemUrl) {
        this.commonProblemUrl = commonProblemUrl;
    }

    public int getCardCount() {
        return cardCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public int getExistPassWord() {
        return existPassWord;
    }

    public void setExistPassWord(int existPassWord) {
        this.existPassWord = existPassWord;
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

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getActivateId() {
        return activateId;
    }

    public void setActivateId(String activateId) {
        this.activateId = activateId;
    }

    /**
     * Leaves every field at its Java default (null, 0 or 0.0), so a bean built this way and then
     * parcelled writes those nulls and zeros.
     */
    public MyVipCardBean() {
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire layout, from myCardId first to useStatus last. A field added
        // here must be read at the same position in the Parcel constructor.
        dest.writeString(this.myCardId);
        dest.writeString(this.cardNum);
        dest.writeInt(this.cardType);
        dest.writeInt(this.deleted);
        // writeValue stores a type tag before the value, so a null createTime survives the round
        // trip. Passing a null Long to writeLong would fail when the value is unboxed.
        dest.writeValue(this.createTime);
        dest.writeString(this.createBy);
        dest.writeString(this.name);
        dest.writeString(this.amount);
        dest.writeString(this.discount);
        dest.writeString(this.saleNote);
        dest.writeString(this.useNote);
        dest.writeString(this.detailImg);
        dest.writeString(this.thumbnail);
        dest.writeDouble(this.balance);
        dest.writeString(this.password);
        dest.writeString(this.activateId);
        dest.writeInt(this.cardCount);
        dest.writeInt(this.existPassWord);
        dest.writeString(this.commonProblemUrl);
        dest.writeInt(this.useStatus);
    }

    /**
     * Reads fields back in the order writeToParcel wrote them. A mismatch shifts every later
     * field; for example, swapping the cardType and deleted reads would put each value into the
     * other field.
     */
    protected MyVipCardBean(Parcel in) {
        this.myCardId = in.readString();
        this.cardNum = in.readString();
        this.cardType = in.readInt();
        this.deleted = in.readInt();
        // readValue uses the class loader to resolve the tagged type. The cast yields null when
        // null was written.
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.createBy = in.readString();
        this.name = in.readString();
        this.amount = in.readString();
        this.discount = in.readString();
        this.saleNote = in.readString();
        this.useNote = in.readString();
        this.detailImg = in.readString();
        this.thumbnail = in.readString();
        this.balance = in.readDouble();
        this.password = in.readString();
        this.activateId = in.readString();
        // cardCount, existPassWord, commonProblemUrl and useStatus are read after activateId,
        // which matches their place at the end of writeToParcel.
        this.cardCount=in.readInt();
        this.existPassWord=in.readInt();
        this.commonProblemUrl=in.readString();
        this.useStatus=in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<MyVipCardBean> CREATOR = new Parcelable.Creator<MyVipCardBean>() {
        @Override
        public MyVipCardBean createFromParcel(Parcel source) {
            return new MyVipCardBean(source);
        }

        @Override
        public MyVipCardBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Parcel uses when
            // reading typed arrays.
            return new MyVipCardBean[size];
        }
    };
}
