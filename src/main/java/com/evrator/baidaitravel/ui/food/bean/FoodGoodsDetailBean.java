/*
 * Holds the full detail of one good: prices, validity and sale dates, refund, booking and sharing
 * data, three string lists and three lists of nested records. It travels through an Android
 * Parcel. Code that builds one directly uses the public no-arg constructor and the setters. The
 * protected Parcel constructor, reached through CREATOR, rebuilds the bean from what writeToParcel
 * wrote. The parcel order follows neither the field declarations nor the accessors, so the two
 * parcel methods are the only reference for it. Every declared field is carried, including the
 * three typed lists, whose element classes supply their own CREATOR.
 */
package com.evrator.baidaitravel.ui.food.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

public class FoodGoodsDetailBean extends BaseBean<FoodGoodsDetailBean> {

    /**
     * startDate and endDate are plain strings, while the sale window below uses long values; the
     * two pairs are parceled separately.
     */
    private String startDate;
    private String merchantName;
    private String refundType;

    /**
     * Parceled with writeDouble and readDouble, so fractional values survive a round trip
     * unchanged.
     */
    private double distance;
    private String address;
    private String goodDetail;
    private String refundMsg;
    private String useType;
    /**
     * isRefund and needVerify are strings, not booleans, so any check must compare text; a null is
     * carried through the parcel as null.
     */
    private String isRefund;
    private int goodCount;

    private String specialTips;
    private String goodName;
    /**
     * bespoke is an int parceled with writeInt, and it is 0 on a freshly constructed bean until
     * set.
     */
    private int bespoke;
    private String needVerify;

    private String bespokeTime;
    private String endDate;
    private String star;
    private String productType;

    private int goodId;
    /**
     * writeStringList writes a null list as -1, and createStringArrayList reads it back as null;
     * an empty list comes back empty.
     */
    private List<String> goodDetailImg;

    private String bookInfo;
    private String useTime;
    private String effectTime;
    /**
     * These two lists and schemeParameterList are read with createTypedArrayList, so their element
     * classes must be Parcelable and expose a CREATOR.
     */
    private List<PriceCalendarBean> priceCalendar;
    private List<PriceWeekBean> priceWeek;

    private String useRule;

    private int articleId;
    private List<SchemParameterBean> schemeParameterList;
    private String phone;
    /**
     * goodPrice and oldPrice are strings here, so they are parceled with writeString, and any
     * arithmetic needs parsing first.
     */
    private String goodPrice;
    private int limitNum;
    private String oldPrice;
    private String shareUrl;
    private String shareImg;
    private int productId;
    private String rangeOfuse;

    private String detailTitle;

    /**
     * Parceled as longs, start before end; this class does not define their unit.
     */
    private long startSaleTime;
    private long endSaleTime;

    /**
     * These two string lists are parceled near the end with writeStringList, hostelService before
     * hostelEquipment.
     */
    private List<String> hostelService;
    private List<String> hostelEquipment;
    private String admissionNotice;
    private String imgUrl;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAdmissionNotice() {
        return admissionNotice;
    }

    public void setAdmissionNotice(String admissionNotice) {
        this.admissionNotice = admissionNotice;
    }

    public List<String> getHostelService() {
        return hostelService;
    }

    public void setHostelService(List<String> hostelService) {
        this.hostelService = hostelService;
    }

    public List<String> getHostelEquipment() {
        return hostelEquipment;
    }

    public void setHostelEquipment(List<String> hostelEquipment) {
        this.hostelEquipment = hostelEquipment;
    }

    public long getStartSaleTime() {
        return startSaleTime;
    }

    public void setStartSaleTime(long startSaleTime) {
        this.startSaleTime = startSaleTime;
    }

    public long getEndSaleTime() {
        return endSaleTime;
    }

    public void setEndSaleTime(long endSaleTime) {
        this.endSaleTime = endSaleTime;
    }

    public List<PriceCalendarBean> getPriceCalendar() {
        return priceCalendar;
    }

    public void setPriceCalendar(List<PriceCalendarBean> priceCalendar) {
        this.priceCalendar = priceCalendar;
    }

    public List<PriceWeekBean> getPriceWeek() {
        return priceWeek;
    }

    public void setPriceWeek(List<PriceWeekBean> priceWeek) {
        this.priceWeek = priceWeek;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public List<SchemParameterBean> getSchemeParameterList() {
        return schemeParameterList;
    }

    public void setSchemeParameterList(List<SchemParameterBean> schemeParameterList) {
        this.schemeParameterList = schemeParameterList;
    }

    public String getBespokeTime() {
        return bespokeTime;
    }

    public void setBespokeTime(String bespokeTime) {
        this.bespokeTime = bespokeTime;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getRangeOfuse() {
        return rangeOfuse;
    }

    public void setRangeOfuse(String rangeOfuse) {
        this.rangeOfuse = rangeOfuse;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public String getRefundMsg() {
        return refundMsg;
    }

    public void setRefundMsg(String refundMsg) {
        this.refundMsg = refundMsg;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public String getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getGoodDetail() {
        return goodDetail;
    }

    public void setGoodDetail(String goodDetail) {
        this.goodDetail = goodDetail;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public String getSpecialTips() {
        return specialTips;
    }

    public void setSpecialTips(String specialTips) {
        this.specialTips = specialTips;
    }

    public String getNeedVerify() {
        return needVerify;
    }

    public void setNeedVerify(String needVerify) {
        this.needVerify = needVerify;
    }

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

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

    public List<String> getGoodDetailImg() {
        return goodDetailImg;
    }

    public void setGoodDetailImg(List<String> goodDetailImg) {
        this.goodDetailImg = goodDetailImg;
    }

    /**
     * Leaves every reference field null and every number 0. A bean built this way and parceled
     * before any setter runs writes nulls and zeros, and reads back the same.
     */
    public FoodGoodsDetailBean() {
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getBespoke() {
        return bespoke;
    }

    public void setBespoke(int bespoke) {
        this.bespoke = bespoke;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 43 values, and the Parcel constructor must read them back with matching types in the
     * same order. A single mismatch shifts every later read and corrupts the object, or fails
     * partway through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.articleId);
        dest.writeString(this.goodDetail);
        dest.writeString(this.oldPrice);
        dest.writeString(this.phone);
        dest.writeString(this.useRule);
        dest.writeString(this.useType);
        dest.writeString(this.star);
        dest.writeInt(this.limitNum);
        dest.writeString(this.effectTime);
        dest.writeString(this.bookInfo);
        dest.writeInt(this.goodId);
        dest.writeString(this.rangeOfuse);
        dest.writeString(this.productType);
        dest.writeInt(this.productId);
        // goodDetailImg is the first list in the stream and sits between productId and address.
        dest.writeStringList(this.goodDetailImg);
        dest.writeString(this.address);
        dest.writeString(this.merchantName);
        dest.writeString(this.refundMsg);
        dest.writeString(this.needVerify);
        dest.writeString(this.goodPrice);
        dest.writeString(this.goodName);
        dest.writeString(this.isRefund);
        dest.writeString(this.specialTips);
        dest.writeString(this.useTime);
        dest.writeInt(this.bespoke);
        dest.writeString(this.detailTitle);
        dest.writeString(this.refundType);
        dest.writeString(this.bespokeTime);
        // Each typed list is written as its count, or -1 for null, followed by each element's own
        // parcel data. The order is schemeParameterList, priceCalendar, priceWeek.
        dest.writeTypedList(this.schemeParameterList);
        dest.writeTypedList(this.priceCalendar);
        dest.writeTypedList(this.priceWeek);
        dest.writeInt(this.goodCount);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        // distance is the only double in the stream, so moving this write breaks the matching
        // readDouble on the read side.
        dest.writeDouble(this.distance);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareImg);
        // startSaleTime is written before endSaleTime. Reversing the reads would silently exchange
        // the two times, because both are longs.
        dest.writeLong(this.startSaleTime);
        dest.writeLong(this.endSaleTime);
        dest.writeStringList(this.hostelService);
        dest.writeStringList(this.hostelEquipment);
        dest.writeString(this.admissionNotice);
        dest.writeString(this.imgUrl);
    }

    /**
     * Mirrors writeToParcel line for line. Example: the stream begins with articleId as an int, so
     * starting with readString instead would misread it and shift every value after it.
     */
    protected FoodGoodsDetailBean(Parcel in) {
        this.articleId = in.readInt();
        this.goodDetail = in.readString();
        this.oldPrice = in.readString();
        this.phone = in.readString();
        this.useRule = in.readString();
        this.useType = in.readString();
        this.star = in.readString();
        this.limitNum = in.readInt();
        this.effectTime = in.readString();
        this.bookInfo = in.readString();
        this.goodId = in.readInt();
        this.rangeOfuse = in.readString();
        this.productType = in.readString();
        this.productId = in.readInt();
        // createStringArrayList turns a -1 count into null and a 0 count into an empty list,
        // preserving the distinction that writeStringList recorded.
        this.goodDetailImg = in.createStringArrayList();
        this.address = in.readString();
        this.merchantName = in.readString();
        this.refundMsg = in.readString();
        this.needVerify = in.readString();
        this.goodPrice = in.readString();
        this.goodName = in.readString();
        this.isRefund = in.readString();
        this.specialTips = in.readString();
        this.useTime = in.readString();
        this.bespoke = in.readInt();
        this.detailTitle = in.readString();
        this.refundType = in.readString();
        this.bespokeTime = in.readString();
        // Each creator rebuilds one element, so each element class's own read order must match its
        // own writeToParcel.
        this.schemeParameterList = in.createTypedArrayList(SchemParameterBean.CREATOR);
        this.priceCalendar = in.createTypedArrayList(PriceCalendarBean.CREATOR);
        this.priceWeek = in.createTypedArrayList(PriceWeekBean.CREATOR);
        this.goodCount = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
        // Reads the distance double between endDate and shareUrl, matching the write side.
        this.distance = in.readDouble();
        this.shareUrl = in.readString();
        this.shareImg = in.readString();
        this.startSaleTime = in.readLong();
        this.endSaleTime = in.readLong();
        this.hostelService = in.createStringArrayList();
        this.hostelEquipment = in.createStringArrayList();
        this.admissionNotice = in.readString();
        // imgUrl comes last in both methods, so a new field appended to both methods after it
        // leaves the earlier values undisturbed.
        this.imgUrl = in.readString();
    }

    /**
     * Parcel finds this public static CREATOR by name and uses it to rebuild the bean through the
     * protected constructor.
     */
    public static final Parcelable.Creator<FoodGoodsDetailBean> CREATOR = new Parcelable.Creator<FoodGoodsDetailBean>() {
        @Override
        public FoodGoodsDetailBean createFromParcel(Parcel source) {
            return new FoodGoodsDetailBean(source);
        }

        @Override
        public FoodGoodsDetailBean[] newArray(int size) {
            return new FoodGoodsDetailBean[size];
        }
    };
}
