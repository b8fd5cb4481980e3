/*
 * Holds one featured-hotel card record and makes it Parcelable so it can travel in Android
 * Parcels. Because it extends BaseBean typed with a list of itself, the same class serves as the
 * reply of the card-list request and as each card in that list. Plain getters and setters expose
 * the fields. writeToParcel and the Parcel constructor must handle the same sixteen fields in the
 * same order, and Android uses CREATOR to rebuild instances.
 */
package com.evrator.baidaitravel.ui.hotel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * @description: 精选-卡片列表
 */
public class FeatureHeadCardBean extends BaseBean<ArrayList<FeatureHeadCardBean>> {
    private int typeId;          //卡片类型id
    private double amount;       //面额
    private double discount;     //折扣
    private String saleNote;  //售卖须知
    private String useNote;     //使用须知
    private int sort;            //排序
    private int useStatus;       //是否可以使用
    private String detailImg;    //详情图片
    private String thumbnail;    //缩略图
    private int reveal;          //是否展示(0不展示)
    private int deleted;         //是否删除(0没有删除)
    private long createTime;     //创建时间
    private int createBy;        //创建人
    private long updateTime;     //修改时间
    private int updateBy;        //修改人
    private String name;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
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

    public int getReveal() {
        return reveal;
    }

    public void setReveal(int reveal) {
        this.reveal = reveal;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the fields in a fixed order: int, double, double, string, string, int, int, string,
     * string, int, int, long, int, long, int, string. The Parcel constructor reads in exactly this
     * order, so adding, removing or reordering a field in one place but not the other shifts every
     * later read and yields garbage values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.typeId);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.discount);
        dest.writeString(this.saleNote);
        dest.writeString(this.useNote);
        dest.writeInt(this.sort);
        dest.writeInt(this.useStatus);
        dest.writeString(this.detailImg);
        dest.writeString(this.thumbnail);
        dest.writeInt(this.reveal);
        dest.writeInt(this.deleted);
        dest.writeLong(this.createTime);
        dest.writeInt(this.createBy);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.updateBy);
        dest.writeString(this.name);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, which is the only flag
     * this method reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a card from a Parcel written by writeToParcel. The read types must match the write
     * types one for one, so createTime and updateTime need readLong, and readString yields null
     * wherever a null string was written.
     */
    protected FeatureHeadCardBean(Parcel in) {
        this.typeId = in.readInt();
        this.amount = in.readDouble();
        this.discount = in.readDouble();
        this.saleNote = in.readString();
        this.useNote = in.readString();
        this.sort = in.readInt();
        this.useStatus = in.readInt();
        this.detailImg = in.readString();
        this.thumbnail = in.readString();
        this.reveal = in.readInt();
        this.deleted = in.readInt();
        this.createTime = in.readLong();
        this.createBy = in.readInt();
        this.updateTime = in.readLong();
        this.updateBy = in.readInt();
        this.name = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a single card and newArray to allocate a typed
     * array when cards are unparcelled as an array or list.
     */
    public static final Parcelable.Creator<FeatureHeadCardBean> CREATOR = new Parcelable.Creator<FeatureHeadCardBean>() {
        @Override
        public FeatureHeadCardBean createFromParcel(Parcel source) {
            return new FeatureHeadCardBean(source);
        }

        @Override
        public FeatureHeadCardBean[] newArray(int size) {
            return new FeatureHeadCardBean[size];
        }
    };
}
