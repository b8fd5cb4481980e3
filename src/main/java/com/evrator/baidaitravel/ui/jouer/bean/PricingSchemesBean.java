/*
 * Holds one pricing option for a product (title, image URL, minimum and VIP prices, VIP discount,
 * product id and type, and a selection flag) and makes it Parcelable so Android can pass it
 * between components. writeToParcel and the Parcel constructor read and write the fields in one
 * shared order. CREATOR lets Android rebuild single instances and arrays from a Parcel.
 */
package com.evrator.baidaitravel.ui.jouer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PricingSchemesBean implements Parcelable {
    private String detailTitle;
    private String hotelImageUrl;
    /**
     * Prices and the discount are kept as the strings received; nothing here parses or checks
     * them.
     */
    private String hostelMinPrice;
    private String commdityname;
    private int psid;
    private String hostelVIPPrice;
    private String productType;//产品类型
    private String productId;//产品id
    /**
     * Selection flag; it is parcelled as one byte, 1 for true and 0 for false, and any nonzero
     * byte reads back as true.
     */
    private boolean isChecked;//是否选中
    private String hostelVIPDiscount;//VIP折扣

    public String getHostelVIPDiscount() {
        return hostelVIPDiscount;
    }

    public void setHostelVIPDiscount(String hostelVIPDiscount) {
        this.hostelVIPDiscount = hostelVIPDiscount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public String getHotelImageUrl() {
        return hotelImageUrl;
    }

    public void setHotelImageUrl(String hotelImageUrl) {
        this.hotelImageUrl = hotelImageUrl;
    }

    public String getHostelMinPrice() {
        return hostelMinPrice;
    }

    public void setHostelMinPrice(String hostelMinPrice) {
        this.hostelMinPrice = hostelMinPrice;
    }

    public String getCommdityname() {
        return commdityname;
    }

    public void setCommdityname(String commdityname) {
        this.commdityname = commdityname;
    }

    public int getPsid() {
        return psid;
    }

    public void setPsid(int psid) {
        this.psid = psid;
    }

    public String getHostelVIPPrice() {
        return hostelVIPPrice;
    }

    public void setHostelVIPPrice(String hostelVIPPrice) {
        this.hostelVIPPrice = hostelVIPPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.detailTitle);
        dest.writeString(this.hotelImageUrl);
        dest.writeString(this.hostelMinPrice);
        dest.writeString(this.commdityname);
        dest.writeInt(this.psid);
        dest.writeString(this.hostelVIPPrice);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.productType);
        dest.writeString(this.productId);
        dest.writeString(this.hostelVIPDiscount);
    }

    /**
     * No-arg constructor leaves the strings null, psid 0 and isChecked false until setters fill
     * them.
     */
    public PricingSchemesBean() {
    }

    /**
     * Restores a bean from a Parcel written by writeToParcel; a Parcel with any other layout would
     * shift every later read onto the wrong field.
     */
    protected PricingSchemesBean(Parcel in) {
        this.detailTitle = in.readString();
        this.hotelImageUrl = in.readString();
        this.hostelMinPrice = in.readString();
        this.commdityname = in.readString();
        this.psid = in.readInt();
        this.hostelVIPPrice = in.readString();
        this.isChecked = in.readByte() != 0;
        this.productType = in.readString();
        this.productId = in.readString();
        this.hostelVIPDiscount = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling; newArray returns a typed array
     * whose slots are all null.
     */
    public static final Creator<PricingSchemesBean> CREATOR = new Creator<PricingSchemesBean>() {
        @Override
        public PricingSchemesBean createFromParcel(Parcel source) {
            return new PricingSchemesBean(source);
        }

        @Override
        public PricingSchemesBean[] newArray(int size) {
            return new PricingSchemesBean[size];
        }
    };
}
