/*
 * Holds the fields of one VIP card order's detail (images, card number and password, amounts,
 * payment, invoice, shipping and status flags) and lets Android pass the object in a Parcel. Each
 * field has a plain getter and setter. writeToParcel flattens the fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order. Boxed
 * Long and Double fields may be null and go through writeValue and readValue. The int flags
 * default to 0 and are written raw.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class OrderDetailVipCardBean extends BaseBean<OrderDetailVipCardBean> {
    private String thumbnail;//商品缩略图
    private String orderNum;//订单号
    private String detailImg;//详情图
    /**
     * Boxed Long rather than long, so it can be null when the value is absent; it is parceled with
     * writeValue for that reason.
     */
    private Long createTime;//创建时间
    private String password;//卡密码
    /**
     * Boxed like totalFee, so a missing amount stays null instead of turning into 0.0.
     */
    private Double amount;//面额（金额）
    private String payNo;//支付流水号
    private String totalNo;//总订单号
    private String name;//收件人名称
    private String logisticsName;//物流公司名称
    /**
     * Kept as an int, not a boolean, so it stays 0 until a setter or the Parcel constructor
     * assigns it; this code gives no meaning to any value.
     */
    private int isPostInvoice;//是否邮寄发票
    private String cardNum;//卡号码
    private String logisticsMobile;//联系方式
    private String logisticsAddress;//物流地址
    private int status;//状态 state
    private int invoiceType;//发票类型
    private String payTypeName;//支付方式
    private int isPostCard;//是否需要邮寄卡
    private Double totalFee;//总价
    private String invoiceHeadInfo;//发票抬头信息
    private String saleNote;//销售订单备注信息
    private String shareUrl;//分享链接
    private int useStatus;//使用状态 useState

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public void setDetailImg(String detailImg) {
        this.detailImg = detailImg;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public int getIsPostInvoice() {
        return isPostInvoice;
    }

    public void setIsPostInvoice(int isPostInvoice) {
        this.isPostInvoice = isPostInvoice;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getLogisticsMobile() {
        return logisticsMobile;
    }

    public void setLogisticsMobile(String logisticsMobile) {
        this.logisticsMobile = logisticsMobile;
    }

    public String getLogisticsAddress() {
        return logisticsAddress;
    }

    public void setLogisticsAddress(String logisticsAddress) {
        this.logisticsAddress = logisticsAddress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getIsPostCard() {
        return isPostCard;
    }

    public void setIsPostCard(int isPostCard) {
        this.isPostCard = isPostCard;
    }

    public Double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Double totalFee) {
        this.totalFee = totalFee;
    }

    public String getInvoiceHeadInfo() {
        return invoiceHeadInfo;
    }

    public void setInvoiceHeadInfo(String invoiceHeadInfo) {
        this.invoiceHeadInfo = invoiceHeadInfo;
    }

    public String getSaleNote() {
        return saleNote;
    }

    public void setSaleNote(String saleNote) {
        this.saleNote = saleNote;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    /**
     * Leaves every reference field null and every int field 0; the fields are then filled through
     * the setters.
     */
    public OrderDetailVipCardBean() {
    }


    @Override
    public int describeContents() {
        // 0 means none of the flattened fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so this write order must match the Parcel constructor
        // read for read. Moving or adding one write on only one side shifts every later field. For
        // example, the int isPostInvoice would then be read as a string.
        dest.writeString(this.thumbnail);
        // writeValue writes a type tag before the value, so a null createTime is written as null
        // and read back as null instead of failing on unboxing.
        dest.writeValue(this.createTime);
        dest.writeString(this.detailImg);
        dest.writeString(this.password);
        dest.writeValue(this.amount);
        dest.writeString(this.payNo);
        dest.writeString(this.totalNo);
        dest.writeString(this.name);
        dest.writeString(this.logisticsName);
        // writeInt is enough for primitive fields because they can never be null.
        dest.writeInt(this.isPostInvoice);
        dest.writeString(this.cardNum);
        dest.writeString(this.logisticsMobile);
        dest.writeString(this.logisticsAddress);
        dest.writeInt(this.status);
        dest.writeInt(this.invoiceType);
        dest.writeString(this.payTypeName);
        dest.writeInt(this.isPostCard);
        dest.writeValue(this.totalFee);
        dest.writeString(this.invoiceHeadInfo);
        dest.writeString(this.saleNote);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.useStatus);
        // orderNum is written last even though it is declared second; the constructor also reads
        // it last, so the two sides agree.
        dest.writeString(this.orderNum);
    }

    /**
     * Rebuilds the object by reading fields in exactly the order writeToParcel wrote them. It is
     * protected and called only through CREATOR.
     */
    protected OrderDetailVipCardBean(Parcel in) {
        this.thumbnail = in.readString();
        // readValue needs a class loader to resolve the tag written by writeValue; the result is
        // cast back to Long and may be null.
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.detailImg = in.readString();
        this.password = in.readString();
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.payNo = in.readString();
        this.totalNo = in.readString();
        this.name = in.readString();
        this.logisticsName = in.readString();
        this.isPostInvoice = in.readInt();
        this.cardNum = in.readString();
        this.logisticsMobile = in.readString();
        this.logisticsAddress = in.readString();
        this.status = in.readInt();
        this.invoiceType = in.readInt();
        this.payTypeName = in.readString();
        this.isPostCard = in.readInt();
        this.totalFee = (Double) in.readValue(Double.class.getClassLoader());
        this.invoiceHeadInfo = in.readString();
        this.saleNote = in.readString();
        this.shareUrl = in.readString();
        this.useStatus = in.readInt();
        this.orderNum = in.readString();
    }

    /**
     * Android looks up a static field with this exact name to rebuild instances of this class from
     * a Parcel.
     */
    public static final Parcelable.Creator<OrderDetailVipCardBean> CREATOR = new Parcelable.Creator<OrderDetailVipCardBean>() {
        @Override
        public OrderDetailVipCardBean createFromParcel(Parcel source) {
            return new OrderDetailVipCardBean(source);
        }

        @Override
        public OrderDetailVipCardBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return new OrderDetailVipCardBean[size];
        }
    };
}
