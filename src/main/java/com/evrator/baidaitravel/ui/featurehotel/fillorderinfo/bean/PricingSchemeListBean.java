/*
 * Holds one merchant pricing scheme, as listed in HotleStyleBean's data, together with two values
 * the client changes itself: a checked flag and a count. Plain getters and setters expose most
 * fields, while getEndsaletime and getNum adjust the stored value on read without changing it. The
 * object can cross a Parcel: writeToParcel writes every field, and the protected constructor,
 * reached through CREATOR, reads them back in the same order. Any field that is added or moved
 * must be added or moved at the same position in both places, or every later value is read into
 * the wrong field.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PricingSchemeListBean implements Parcelable {
    private int psid;
    private String productType;
    private String commdityname;
    private String commdityintro;
    private String commdityType;
    private long startsaletime;
    private long endsaletime;
    private int stock;
    private double marketprice;
    private double saleprice;
    private double commissionvalue;
    private double settlementprice;
    private String detailpictures;
    private String detailTitle;
    private long startrangeofusetime;
    private long endrangeofusetime;
    private String refundexplain;
    private int applyto;
    private String verifierstatus;
    private String onlinestatus;
    private int merchantId;
    private String createuser;
    private int updateby;
    private long updatetime;
    private int limitshopnum;
    private int deleted;
    private String twoLevelTags;
    private long limitStartTime;
    private int bespoke;
    private String bespokeTime;
    private String subscribeInfo;
    /**
     * The three hostel prices are doubles and travel through the Parcel as doubles. The max price
     * has setters for both double and int arguments.
     */
    private double hostelMinPrice;
    private double hostelMaxPrice;
    private double hostelVIPPrice;
    private String startTime;
    private String endTime;
    /**
     * These are the long forms of the start and end times, kept apart from the String startTime
     * and endTime. Nothing here converts between the two forms, so a setter on one form leaves the
     * other unchanged.
     */
    private long startTiemLong;
    private long endTiemLong;
    /**
     * Selection flag set by the client. It crosses a Parcel as one byte, 1 for true and 0 for
     * false, and reading treats any non-zero byte as true.
     */
    private boolean isChecked;
    /**
     * Only objects built with the no-arg constructor start at 1. The Parcel constructor replaces
     * this with the value that was written, and setNum may store 0 or a negative number.
     */
    private int num = 1;//默认1份

    public double getHostelMinPrice() {
        return hostelMinPrice;
    }

    public double getHostelMaxPrice() {
        return hostelMaxPrice;
    }

    public void setHostelMinPrice(double hostelMinPrice) {
        this.hostelMinPrice = hostelMinPrice;
    }

    public void setHostelMaxPrice(double hostelMaxPrice) {
        this.hostelMaxPrice = hostelMaxPrice;
    }

    public int getLimitshopnum() {
        return limitshopnum;
    }

    public void setLimitshopnum(int limitshopnum) {
        this.limitshopnum = limitshopnum;
    }

    /**
     * Reports 1 when the stored count is 0: setNum(0) then getNum() gives 1, while setNum(3) gives
     * 3. A negative count is returned unchanged. writeToParcel writes the raw field, so a 0
     * survives a Parcel round trip as 0 and is mapped to 1 only when read here.
     */
    public int getNum() {
        return num == 0 ? 1 : num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Leaves every field at its Java default except num, which starts at 1.
     */
    public PricingSchemeListBean() {
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. A Parcel holds no field
     * names, so a mismatch in order or type shifts every read that follows. isChecked is rebuilt
     * from a byte, and num takes the written value, including 0.
     */
    protected PricingSchemeListBean(Parcel in) {
        psid = in.readInt();
        productType = in.readString();
        commdityname = in.readString();
        commdityintro = in.readString();
        commdityType = in.readString();
        startsaletime = in.readLong();
        endsaletime = in.readLong();
        stock = in.readInt();
        marketprice = in.readDouble();
        saleprice = in.readDouble();
        commissionvalue = in.readDouble();
        settlementprice = in.readDouble();
        detailpictures = in.readString();
        detailTitle = in.readString();
        startrangeofusetime = in.readLong();
        endrangeofusetime = in.readLong();
        refundexplain = in.readString();
        applyto = in.readInt();
        verifierstatus = in.readString();
        onlinestatus = in.readString();
        merchantId = in.readInt();
        createuser = in.readString();
        updateby = in.readInt();
        updatetime = in.readLong();
        limitshopnum = in.readInt();
        deleted = in.readInt();
        twoLevelTags = in.readString();
        limitStartTime = in.readLong();
        bespoke = in.readInt();
        bespokeTime = in.readString();
        subscribeInfo = in.readString();
        hostelMinPrice = in.readDouble();
        hostelMaxPrice = in.readDouble();
        hostelVIPPrice = in.readDouble();
        startTime = in.readString();
        endTime = in.readString();
        startTiemLong = in.readLong();
        endTiemLong = in.readLong();
        isChecked = in.readByte() != 0;
        num = in.readInt();
    }

    public int getPsid() {
        return psid;
    }

    public void setPsid(int psid) {
        this.psid = psid;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getCommdityname() {
        return commdityname;
    }

    public void setCommdityname(String commdityname) {
        this.commdityname = commdityname;
    }

    public String getCommdityintro() {
        return commdityintro;
    }

    public void setCommdityintro(String commdityintro) {
        this.commdityintro = commdityintro;
    }

    public String getCommdityType() {
        return commdityType;
    }

    public void setCommdityType(String commdityType) {
        this.commdityType = commdityType;
    }

    public long getStartsaletime() {
        return startsaletime;
    }

    public void setStartsaletime(long startsaletime) {
        this.startsaletime = startsaletime;
    }

    /**
     * Returns the stored end-of-sale time plus one day. 24*60*60*1000 is 86,400,000, which fits in
     * an int and is widened to long in the sum; for a stored 1,000,000 the result is 87,400,000.
     * The field itself is not changed, so repeated calls return the same value, and writeToParcel
     * writes the unadjusted field. A caller that passes this result back into setEndsaletime adds
     * the day a second time.
     */
    public long getEndsaletime() {
        long oneDay = 24 * 60 * 60 * 1000;
        return endsaletime + oneDay;
    }

    public void setEndsaletime(long endsaletime) {
        this.endsaletime = endsaletime;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * The int argument is widened to the double field, so this method cannot set a fractional
     * price.
     */
    public void setMarketprice(int marketprice) {
        this.marketprice = marketprice;
    }

    public double getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(double saleprice) {
        this.saleprice = saleprice;
    }

    /**
     * Takes an int and widens it to the double field, as setMarketprice does.
     */
    public void setCommissionvalue(int commissionvalue) {
        this.commissionvalue = commissionvalue;
    }

    /**
     * Takes an int and widens it to the double field, as setMarketprice does.
     */
    public void setSettlementprice(int settlementprice) {
        this.settlementprice = settlementprice;
    }

    public String getDetailpictures() {
        return detailpictures;
    }

    public void setDetailpictures(String detailpictures) {
        this.detailpictures = detailpictures;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public long getStartrangeofusetime() {
        return startrangeofusetime;
    }

    public void setStartrangeofusetime(long startrangeofusetime) {
        this.startrangeofusetime = startrangeofusetime;
    }

    public long getEndrangeofusetime() {
        return endrangeofusetime;
    }

    public void setEndrangeofusetime(long endrangeofusetime) {
        this.endrangeofusetime = endrangeofusetime;
    }

    public String getRefundexplain() {
        return refundexplain;
    }

    public void setRefundexplain(String refundexplain) {
        this.refundexplain = refundexplain;
    }

    public int getApplyto() {
        return applyto;
    }

    public void setApplyto(int applyto) {
        this.applyto = applyto;
    }

    public String getVerifierstatus() {
        return verifierstatus;
    }

    public void setVerifierstatus(String verifierstatus) {
        this.verifierstatus = verifierstatus;
    }

    public String getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(String onlinestatus) {
        this.onlinestatus = onlinestatus;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getCreateuser() {
        return createuser;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public int getUpdateby() {
        return updateby;
    }

    public void setUpdateby(int updateby) {
        this.updateby = updateby;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getTwoLevelTags() {
        return twoLevelTags;
    }

    public void setTwoLevelTags(String twoLevelTags) {
        this.twoLevelTags = twoLevelTags;
    }

    public long getLimitStartTime() {
        return limitStartTime;
    }

    public void setLimitStartTime(long limitStartTime) {
        this.limitStartTime = limitStartTime;
    }

    public int getBespoke() {
        return bespoke;
    }

    public void setBespoke(int bespoke) {
        this.bespoke = bespoke;
    }

    public String getBespokeTime() {
        return bespokeTime;
    }

    public void setBespokeTime(String bespokeTime) {
        this.bespokeTime = bespokeTime;
    }

    public String getSubscribeInfo() {
        return subscribeInfo;
    }

    public void setSubscribeInfo(String subscribeInfo) {
        this.subscribeInfo = subscribeInfo;
    }

    /**
     * Overload of setHostelMaxPrice(double). Java picks this one for an int argument, and the
     * value is widened on assignment, so both overloads store the same number; for example, 200
     * becomes 200.0.
     */
    public void setHostelMaxPrice(int hostelMaxPrice) {
        this.hostelMaxPrice = hostelMaxPrice;
    }

    public double getHostelVIPPrice() {
        return hostelVIPPrice;
    }

    public void setHostelVIPPrice(double hostelVIPPrice) {
        this.hostelVIPPrice = hostelVIPPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getStartTiemLong() {
        return startTiemLong;
    }

    public void setStartTiemLong(long startTiemLong) {
        this.startTiemLong = startTiemLong;
    }

    public long getEndTiemLong() {
        return endTiemLong;
    }

    public void setEndTiemLong(long endTiemLong) {
        this.endTiemLong = endTiemLong;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 40 fields in the order the Parcel constructor reads them. endsaletime is written
     * as stored, without the day that getEndsaletime adds, and num is written raw, without the
     * mapping from 0 to 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(psid);
        dest.writeString(productType);
        dest.writeString(commdityname);
        dest.writeString(commdityintro);
        dest.writeString(commdityType);
        dest.writeLong(startsaletime);
        dest.writeLong(endsaletime);
        dest.writeInt(stock);
        dest.writeDouble(marketprice);
        dest.writeDouble(saleprice);
        dest.writeDouble(commissionvalue);
        dest.writeDouble(settlementprice);
        dest.writeString(detailpictures);
        dest.writeString(detailTitle);
        dest.writeLong(startrangeofusetime);
        dest.writeLong(endrangeofusetime);
        dest.writeString(refundexplain);
        dest.writeInt(applyto);
        dest.writeString(verifierstatus);
        dest.writeString(onlinestatus);
        dest.writeInt(merchantId);
        dest.writeString(createuser);
        dest.writeInt(updateby);
        dest.writeLong(updatetime);
        dest.writeInt(limitshopnum);
        dest.writeInt(deleted);
        dest.writeString(twoLevelTags);
        dest.writeLong(limitStartTime);
        dest.writeInt(bespoke);
        dest.writeString(bespokeTime);
        dest.writeString(subscribeInfo);
        dest.writeDouble(hostelMinPrice);
        dest.writeDouble(hostelMaxPrice);
        dest.writeDouble(hostelVIPPrice);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeLong(startTiemLong);
        dest.writeLong(endTiemLong);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(num);
    }

    /**
     * Android builds instances from a Parcel through this public static field. createFromParcel
     * hands the Parcel to the protected constructor, and newArray returns an array of the
     * requested size in which every slot is null.
     */
    public static final Creator<PricingSchemeListBean> CREATOR = new Creator<PricingSchemeListBean>() {
        @Override
        public PricingSchemeListBean createFromParcel(Parcel in) {
            return new PricingSchemeListBean(in);
        }

        @Override
        public PricingSchemeListBean[] newArray(int size) {
            return new PricingSchemeListBean[size];
        }
    };
}
