/*
 * Holds one product entry of an order or return flow as plain fields with getters and setters:
 * prices and quantities, image strings, order and return identifiers, status codes and a list of
 * return-reason key/value pairs. No method computes anything; each getter hands back exactly the
 * value or reference last stored. The class also carries the Parcelable pieces (describeContents,
 * a Parcel constructor and CREATOR) that Android uses to rebuild instances from a Parcel.
 */
package com.evrator.baidaitravel.ui.main.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class ReturnGoodsImgBean extends BaseBean<ReturnGoodsImgBean> {

    private int num;
    private String productImg;
    /**
     * Money amounts here are doubles, so sums carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; format to two decimals before display.
     */
    private double unitPrice;
    private String productName;
    private String orderId;
    private double saleMoney;
    private String returnMark;
    private String roId;
    private String path;
    private String img;
    private double salePrice;//商品单价
    private int returnNum;
    private String specName;
    private String specType;
   /**
    * Null until setReturnReason is called; getReturnReason returns this same list object, so a
    * caller that adds to it changes the bean's contents.
    */
   private ArrayList<ReturnReason>returnReason ;
    private String merchantTel;
    /**
     * Splitting on "," yields the individual images, e.g. "a.jpg,b.jpg" gives two entries, while
     * an empty string still splits into one empty entry.
     */
    private String returnPictures;//退货图片 多个用逗号分隔
    private double returnPrice;//退货价格
    /**
     * An unset bean reads 0 here, which matches neither listed type.
     */
    private int returnType;//退货类型  1仅退款 2 退款退货
    private String returnOrderId;//退货单号
    private String orderNo;//订单号
    private String endTime;
    private String showPictures;//多图
    /**
     * An unset bean reads the int default 0, which in the listed codes already means a full
     * return, so 0 cannot be told apart from "never set".
     */
    private  int returnStatus;//退款状态（0:全部退货 1:退货中（实物产品） 2:退货完成 3:部分退货 4:退款中 5:退款完成）
    private String goodName;//如果入参为totalStaus传的是4或者5时，才会出现该字段 商品名称
    public String getTotalStatus() {
        return totalStatus;
    }

    public void setTotalStatus(String totalStatus) {
        this.totalStatus = totalStatus;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }


    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * ReturnGoodsImgBean and can only be created through one, as in outer.new ReturnReason().
     */
    public class ReturnReason{
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Kept as a String though its codes are digits, so comparisons must use string values such as
     * "4", not the int 4; it stays null when never set.
     */
    private String totalStatus;//0项目中		1待确认		2已生效		3待修改		4成交		5无效		6已退款
    private String itemStatus;//未使用    使用中    已使用    已过期  0项目中      1待确认     2已生效      3待修改     4成交      5无效       6已退款
    private String totalNo;

    public String getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }


    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    private String useStatus;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ArrayList<ReturnReason> getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(ArrayList<ReturnReason> returnReason) {
        this.returnReason = returnReason;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSaleMoney(double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public int getNum() {
        return num;
    }

    public String getProductImg() {
        return productImg;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getProductName() {
        return productName;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getSaleMoney() {
        return saleMoney;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getReturnMark() {
        return returnMark;
    }

    public String getRoId() {
        return roId;
    }

    public void setRoId(String roId) {
        this.roId = roId;
    }

    public void setReturnMark(String returnMark) {
        this.returnMark = returnMark;
    }

    /**
     * Returns 0, the Parcelable flag value that says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


    private ReturnGoodsImgBean(Parcel in) {
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unparcelling;
     * newArray supplies typed arrays when a list or array of these beans is restored.
     */
    public static final Parcelable.Creator<ReturnGoodsImgBean> CREATOR = new Parcelable.Creator<ReturnGoodsImgBean>() {
        @Override
        public ReturnGoodsImgBean createFromParcel(Parcel source) {
            return new ReturnGoodsImgBean(source);
        }

        @Override
        public ReturnGoodsImgBean[] newArray(int size) {
            return new ReturnGoodsImgBean[size];
        }
    };

    public int getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }

    public String getSpecName() {
        return specName;
    }

    public String getSpecType() {
        return specType;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public String getMerchantTel() {
        return merchantTel;
    }

    public void setMerchantTel(String merchantTel) {
        this.merchantTel = merchantTel;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getReturnPictures() {
        return returnPictures;
    }

    public void setReturnPictures(String returnPictures) {
        this.returnPictures = returnPictures;
    }

    public double getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(double returnPrice) {
        this.returnPrice = returnPrice;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public String getReturnOrderId() {
        return returnOrderId;
    }

    public void setReturnOrderId(String returnOrderId) {
        this.returnOrderId = returnOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getShowPictures() {
        return showPictures;
    }

    public void setShowPictures(String showPictures) {
        this.showPictures = showPictures;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }


}
