/*
 * Holds one order's detail as a mutable bean of string, int and long fields with plain getters and
 * setters, plus two nested Serializable types for list entries and per-item child records.
 * Instances can cross Android component boundaries as Parcelables: writeToParcel writes a fixed
 * subset of fields and three lists, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in exactly the same order. Fields outside that subset are not written, so a copy
 * rebuilt from a Parcel holds null or 0 for them. The accessors do no checks or conversion.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bound to BaseBean with its own type as the parameter; the overrides of describeContents and
 * writeToParcel below, together with CREATOR, make up the parcel round trip for this type.
 */
public class OrderDetailBean extends BaseBean<OrderDetailBean> {
    @Override
    public int describeContents() {
        // Zero says the flattened form carries no file descriptors, which holds because every
        // value written is a string, an int or a list of Serializable entries.
        return 0;
    }

    /**
     * Stored as a long, unlike most amounts in this bean, which are strings; neither this nor
     * stayReceive is written by writeToParcel, so both come back as 0 after unparceling.
     */
    private long stayPay;

    public long getStayPay() {
        return stayPay;
    }

    public void setStayPay(long stayPay) {
        this.stayPay = stayPay;
    }

    public long getStayReceive() {
        return stayReceive;
    }

    public void setStayReceive(long stayReceive) {
        this.stayReceive = stayReceive;
    }

    /**
     * Declared below its accessors; where a field sits in the class has no effect on parceling,
     * which follows the order in writeToParcel alone.
     */
    private long stayReceive;

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    /**
     * A String here, while DummyListEntity has its own int useStatus; the two are separate fields
     * and nothing copies one into the other.
     */
    private String useStatus;

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    private String itemStatus;

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    private String articleTitle;
    private String articleType;

    /*物流*/
    private String logisticsNo;
    /**
     * These logistics, merchant, total and shipping fields are reached only through their setters
     * and getters; none of them is written to or read from a Parcel.
     */
    private String phone;
    private String address;
    private String logisticsCompany;

    private String merchantId;
    private String merchantType;

    private String totalStatus;
    private String totalNo;
    /**
     * count is a String, while num further down is an int; the two are held independently and
     * neither is derived from the other.
     */
    private String count;
    private String totalFee;

    /*运费*/
    private String deliveryType;
    private String expenses;

    private String shippingName;
    /**
     * The name is used as it stands; getShippingMoblide and setShippingMoblide are the only ways
     * to reach it.
     */
    private String shippingMoblide;

    /*收货地址*/
    private String shippingAddress;

    private String receiveAddress;

    private String dummyStatus;

    private String goodId;

    private String articleId;
    private String productId;
    private String productType;

    private String bookingMan;
    private String guestName;
    private String guestMobile;

    private String currentPayStatus;

    /**
     * The ticket, scenery, booking and payment fields from here down to roId are not parceled, so
     * a bean received through an Intent or Bundle holds null for each.
     */
    private String ticketTypeId;
    private String sceneryId;
    private String bookingMobile;
    private String travelDate;
    private String sceneryName;
    private String payStatus;
    private String userId;

    private String prizeAmount;

    private String ticketPrice;

    /**
     * A String rather than a boolean, so any yes or no reading of it is a string comparison made
     * by the caller.
     */
    private String enableCancel;

    private String orderId;
    private String returnNum;
    private String roId;

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    private String returnStatus;


    /**
     * From contactPhone down to goods, the declaration order matches writeToParcel and the Parcel
     * constructor exactly; these are the only fields that survive a parcel round trip.
     */
    private String contactPhone;
    private String unitPrice;
    private String bookInfo;
    private String orderTime;
    private String endTime;
    /**
     * An int here but a String in OrderDetailChildBean, so the order-level status and a per-item
     * status cannot be compared without converting one of them.
     */
    private int orderStatus;
    private int goodType;
    private String specType;
    private int num;
    private String orderNo;
    private String publicPhone;
    private String goodImg;
    private String specName;
    private String contactName;
    private String merchantName;
    private String salePrice;
    private int applyTo;
    private String goodName;
    /**
     * dummyList and dummList share an element type but are separate lists, each parceled in its
     * own slot, dummyList first.
     */
    private List<DummyListEntity> dummyList;
    private List<DummyListEntity> dummList;
    private List<OrderDetailChildBean> goods;

    /**
     * A Parcel carries no field names, only values in sequence, so each read must match the write
     * at the same position: swapping two reads of the same type quietly puts each value in the
     * other's field, and a type mismatch misaligns every read after it.
     */
    protected OrderDetailBean(Parcel in) {
        contactPhone = in.readString();
        unitPrice = in.readString();
        bookInfo = in.readString();
        orderTime = in.readString();
        endTime = in.readString();
        orderStatus = in.readInt();
        goodType = in.readInt();
        specType = in.readString();
        num = in.readInt();
        orderNo = in.readString();
        publicPhone = in.readString();
        goodImg = in.readString();
        specName = in.readString();
        contactName = in.readString();
        merchantName = in.readString();
        salePrice = in.readString();
        applyTo = in.readInt();
        goodName = in.readString();
        // Each list is created empty before readList because readList fills a list it is given
        // rather than returning a new one; as a result none of the three lists is null when this
        // constructor finishes.
        dummyList = new ArrayList<>();
        // The element class's loader is passed so the entry types defined in this app can be
        // resolved while the entries are rebuilt.
        in.readList(dummyList, DummyListEntity.class.getClassLoader());
        dummList = new ArrayList<>();
        in.readList(dummList, DummyListEntity.class.getClassLoader());
        goods = new ArrayList<>();
        // goods is read last, matching its position as the last value written.
        in.readList(goods, OrderDetailChildBean.class.getClassLoader());

    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding an OrderDetailBean from
     * a Parcel; createFromParcel delegates to the protected constructor, and newArray gives a
     * typed array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<OrderDetailBean> CREATOR = new Parcelable.Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel in) {
            return new OrderDetailBean(in);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            return new OrderDetailBean[size];
        }
    };

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getTotalStatus() {
        return totalStatus;
    }

    public void setTotalStatus(String totalStatus) {
        this.totalStatus = totalStatus;
    }

    public String getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getExpenses() {
        return expenses;
    }

    public void setExpenses(String expenses) {
        this.expenses = expenses;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getShippingMoblide() {
        return shippingMoblide;
    }

    public void setShippingMoblide(String shippingMoblide) {
        this.shippingMoblide = shippingMoblide;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    /**
     * Returns the bean's own list, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<OrderDetailChildBean> getGoods() {
        return goods;
    }

    /**
     * Stores the given reference as is; a null passed here stays null, unlike after unparceling.
     */
    public void setGoods(List<OrderDetailChildBean> goods) {
        this.goods = goods;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getDummyStatus() {
        return dummyStatus;
    }

    public void setDummyStatus(String dummyStatus) {
        this.dummyStatus = dummyStatus;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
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

    public String getBookingMan() {
        return bookingMan;
    }

    public void setBookingMan(String bookingMan) {
        this.bookingMan = bookingMan;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getGuestMobile() {
        return guestMobile;
    }

    public void setGuestMobile(String guestMobile) {
        this.guestMobile = guestMobile;
    }

    public String getCurrentPayStatus() {
        return currentPayStatus;
    }

    public void setCurrentPayStatus(String currentPayStatus) {
        this.currentPayStatus = currentPayStatus;
    }

    public String getTicketTypeId() {
        return ticketTypeId;
    }

    public void setTicketTypeId(String ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public String getSceneryId() {
        return sceneryId;
    }

    public void setSceneryId(String sceneryId) {
        this.sceneryId = sceneryId;
    }

    public String getBookingMobile() {
        return bookingMobile;
    }

    public void setBookingMobile(String bookingMobile) {
        this.bookingMobile = bookingMobile;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public String getSceneryName() {
        return sceneryName;
    }

    public void setSceneryName(String sceneryName) {
        this.sceneryName = sceneryName;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrizeAmount() {
        return prizeAmount;
    }

    public void setPrizeAmount(String prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getEnableCancel() {
        return enableCancel;
    }

    public void setEnableCancel(String enableCancel) {
        this.enableCancel = enableCancel;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(String returnNum) {
        this.returnNum = returnNum;
    }

    public String getRoId() {
        return roId;
    }

    public void setRoId(String roId) {
        this.roId = roId;
    }


    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getGoodType() {
        return goodType;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }

    public String getSpecType() {
        return specType;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPublicPhone() {
        return publicPhone;
    }

    public void setPublicPhone(String publicPhone) {
        this.publicPhone = publicPhone;
    }

    public String getGoodImg() {
        return goodImg;
    }

    public void setGoodImg(String goodImg) {
        this.goodImg = goodImg;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public int getApplyTo() {
        return applyTo;
    }

    public void setApplyTo(int applyTo) {
        this.applyTo = applyTo;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    /**
     * Returns the live list held by the bean; after the no-argument constructor it is null until
     * setDummyList is called.
     */
    public List<DummyListEntity> getDummyList() {
        return dummyList;
    }

    public void setDummyList(List<DummyListEntity> dummyList) {
        this.dummyList = dummyList;
    }

    /**
     * Separate from getDummyList; the two return different lists and setting one leaves the other
     * untouched.
     */
    public List<DummyListEntity> getDummList() {
        return dummList;
    }

    public void setDummList(List<DummyListEntity> dummList) {
        this.dummList = dummList;
    }

    /**
     * Leaves every field at its default, so strings and all three lists are null and the ints and
     * longs are 0 until the setters fill them.
     */
    public OrderDetailBean() {
    }

    /**
     * flags is not used. The writes run in the same order as the reads in the Parcel constructor,
     * so adding a field means adding a write here and a read of the same type at the matching
     * position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactPhone);
        dest.writeString(unitPrice);
        dest.writeString(bookInfo);
        dest.writeString(orderTime);
        dest.writeString(endTime);
        // orderStatus, goodType, num and applyTo go through writeInt, so the matching reads must
        // be readInt at the same positions.
        dest.writeInt(orderStatus);
        dest.writeInt(goodType);
        dest.writeString(specType);
        dest.writeInt(num);
        dest.writeString(orderNo);
        dest.writeString(publicPhone);
        dest.writeString(goodImg);
        dest.writeString(specName);
        dest.writeString(contactName);
        dest.writeString(merchantName);
        dest.writeString(salePrice);
        dest.writeInt(applyTo);
        dest.writeString(goodName);
        // writeList flattens each element through Parcel's generic value path; the entries qualify
        // because DummyListEntity and OrderDetailChildBean are Serializable. Writing dummyList and
        // dummList in the other order on one side only would swap the two lists on arrival.
        dest.writeList(dummyList);
        dest.writeList(dummList);
        // Each goods entry is serialized whole, so every field of OrderDetailChildBean survives
        // the round trip, unlike the unparceled fields of this outer bean.
        dest.writeList(goods);
    }

    /**
     * One entry of dummyList or dummList, made of an int status, a String code and an int
     * useStatus; it is Serializable so that writeList can put entries into a Parcel without any
     * parcel code in this class.
     */
    public static class DummyListEntity implements Serializable {

        private int status;
        private String code;
        /**
         * An int, unlike the String useStatus on the outer bean.
         */
        private int useStatus;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }
    }


    /**
     * One entry of the goods list, with every field a String; because it is Serializable and
     * parceled as a whole, all of its fields are kept when the outer bean goes through a Parcel.
     */
    public static class OrderDetailChildBean implements Serializable {
        private String isRefund;
        /**
         * salePrice and saleprice are two distinct fields with their own accessors; setting one
         * never changes the other, so readers must pick the one that was filled.
         */
        private String salePrice;
        private String returnStatus;
        private String subOrderNo;
        private String expiryDate;
        private String orderStatus;
        private String saleprice;
        private String specName;
        /**
         * Kept as a String like the other prices here, so any arithmetic on it needs parsing by
         * the caller first.
         */
        private String marketprice;
        private String goodId;
        private String returnNum;
        private String goodPicture;
        private String goodName;
        /**
         * goodNum and count are separate Strings; neither accessor reads or updates the other.
         */
        private String goodNum;
        private String specType;
        private String status;
        private String endTime;
        private String count;
        private String discount;

        /**
         * Returns a String, whereas the outer bean's getGoodType returns an int, so the two cannot
         * be compared directly.
         */
        public String getGoodType() {
            return goodType;
        }

        public void setGoodType(String goodType) {
            this.goodType = goodType;
        }

        private String goodType;
        private String userId;
        private String totalNo;
        private String merchantId;
        private String merchantType;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * A String rather than a boolean; nothing here checks or normalises its value.
         */
        public String getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        public String getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(String returnStatus) {
            this.returnStatus = returnStatus;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getReturnNum() {
            return returnNum;
        }

        public void setReturnNum(String returnNum) {
            this.returnNum = returnNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTotalNo() {
            return totalNo;
        }

        public void setTotalNo(String totalNo) {
            this.totalNo = totalNo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getSubOrderNo() {
            return subOrderNo;
        }

        public void setSubOrderNo(String subOrderNo) {
            this.subOrderNo = subOrderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Returns the lower-case saleprice field, not the salePrice returned by getSalePrice.
         */
        public String getSaleprice() {
            return saleprice;
        }

        public void setSaleprice(String saleprice) {
            this.saleprice = saleprice;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(String goodNum) {
            this.goodNum = goodNum;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getGoodPicture() {
            return goodPicture;
        }

        public void setGoodPicture(String goodPicture) {
            this.goodPicture = goodPicture;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getSpecType() {
            return specType;
        }

        public void setSpecType(String specType) {
            this.specType = specType;
        }

        /**
         * discount is a String with no check or conversion, so the caller decides how to read it
         * against the price fields.
         */
        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }
    }


}
