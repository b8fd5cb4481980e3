/*
 * Holds one ticket product's details, with its image list, price options and nearby
 * recommendations, and turns it into an Android Parcel and back. writeToParcel and the protected
 * Parcel constructor have to agree field for field. Parcel reading reaches that constructor
 * through the static CREATOR. The nested lists are rebuilt through the CREATOR of their element
 * type, so PricesEntity and ProductImgsEntity each keep their own matching write and read order.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;

import java.util.ArrayList;

public class TicketDetailReponse extends BaseBean<TicketDetailReponse>{
    /**
     * productId is the only numeric field at the outer level; it is parcelled first with writeInt
     * and read back first with readInt.
     */
    private int productId;
    private String productName;
    private String productType;
    private String productStar;
    private String address;
    private String phone;
    private String openDate;
    /**
     * Coordinates are stored as strings with no numeric parsing or range check here, so a null or
     * non-numeric value is kept and parcelled unchanged.
     */
    private String latitude;
    private String longtitude;
    /**
     * Any of the three lists may be null: writeTypedList records a null list as length -1 and
     * createTypedArrayList turns that back into null, so null survives a round trip instead of
     * becoming an empty list.
     */
    private ArrayList<ProductImgsEntity> productImgs;
    private ArrayList<PricesEntity> prices;
    private ArrayList<NearRecommendBean> nearBy;
    private String productImg;
    private String imgUrl;
    private String shId;
    /**
     * productName, productImg and imgUrl have getters but no setters in this class; the Parcel
     * constructor is the only code here that assigns them.
     */
    public String getProductName() {
        return productName;
    }

    public String getShId() {
        return shId;
    }

    public void setShId(String shId) {
        this.shId = shId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductStar(String productStar) {
        this.productStar = productStar;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public void setProductImgs(ArrayList<ProductImgsEntity> productImgs) {
        this.productImgs = productImgs;
    }

    public void setPrices(ArrayList<PricesEntity> prices) {
        this.prices = prices;
    }

    public void setNearBy(ArrayList<NearRecommendBean> nearBy) {
        this.nearBy = nearBy;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductStar() {
        return productStar;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }

    /**
     * The list getters return the stored list itself, so changes a caller makes to it show up in
     * this object and in any later parcel.
     */
    public ArrayList<ProductImgsEntity> getProductImgs() {
        return productImgs;
    }

    public ArrayList<PricesEntity> getPrices() {
        return prices;
    }

    public ArrayList<NearRecommendBean> getNearBy() {
        return nearBy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order is productId, then eleven strings, then three typed lists. The Parcel
        // constructor reads the same sequence, so a new field has to go in at the same position in
        // both places.
        dest.writeInt(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productType);
        dest.writeString(this.productStar);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.openDate);
        dest.writeString(this.latitude);
        dest.writeString(this.longtitude);
        dest.writeString(this.productImg);
        dest.writeString(this.imgUrl);
        dest.writeString(this.shId);
        dest.writeTypedList(this.productImgs);
        dest.writeTypedList(this.prices);
        dest.writeTypedList(this.nearBy);
    }
    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors, in the flattened data.
        return 0;
    }
    public TicketDetailReponse() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A mismatch shifts every later value:
     * swapping two readString calls silently swaps their fields, and a misplaced readInt would
     * consume string data.
     */
    protected TicketDetailReponse(Parcel in) {
        this.productId = in.readInt();
        this.productName = in.readString();
        this.productType = in.readString();
        this.productStar = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.openDate = in.readString();
        this.latitude = in.readString();
        this.longtitude = in.readString();
        this.productImg = in.readString();
        this.imgUrl = in.readString();
        this.shId = in.readString();
        this.productImgs = in.createTypedArrayList(ProductImgsEntity.CREATOR);
        this.prices = in.createTypedArrayList(PricesEntity.CREATOR);
        this.nearBy = in.createTypedArrayList(NearRecommendBean.CREATOR);
    }

    /**
     * Parcel code calls createFromParcel to rebuild one object and newArray to size an array of
     * this type; both only delegate.
     */
    public static final Creator<TicketDetailReponse> CREATOR = new Creator<TicketDetailReponse>() {
        @Override
        public TicketDetailReponse createFromParcel(Parcel source) {
            return new TicketDetailReponse(source);
        }

        @Override
        public TicketDetailReponse[] newArray(int size) {
            return new TicketDetailReponse[size];
        }
    };

    /**
     * One price option of the product, parcelled on its own so that the outer class can write and
     * read a typed list of them.
     */
    public static class PricesEntity implements Parcelable {
        private float oldPrice;
        private String bookInfo;
        private int goodId;
        private float goodPrice;
        private String goodName;

        /**
         * Reads oldPrice, bookInfo, goodId and goodName in that order, which is the order
         * writeToParcel below uses.
         */
        protected PricesEntity(Parcel in) {
            this.oldPrice = in.readFloat();
            this.bookInfo = in.readString();
            this.goodId = in.readInt();
            this.goodName = in.readString();
        }

        /**
         * Debug text only; goodPrice is printed inside quotes even though it is a float, e.g.
         * goodPrice='12.5'.
         */
        @Override
        public String toString() {
            return "PricesEntity{" +
                    "oldPrice=" + oldPrice +
                    ", bookInfo='" + bookInfo + '\'' +
                    ", goodId=" + goodId +
                    ", goodPrice='" + goodPrice + '\'' +
                    ", goodName='" + goodName + '\'' +
                    '}';
        }

        /**
         * Takes an int and widens it into the float field, so setOldPrice(99) stores 99.0.
         */
        public void setOldPrice(int oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setBookInfo(String bookInfo) {
            this.bookInfo = bookInfo;
        }

        public void setGoodId(int goodId) {
            this.goodId = goodId;
        }

        public void setGoodPrice(float goodPrice) {
            this.goodPrice = goodPrice;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public float getOldPrice() {
            return oldPrice;
        }

        public String getBookInfo() {
            return bookInfo;
        }

        public int getGoodId() {
            return goodId;
        }

        public float getGoodPrice() {
            return goodPrice;
        }

        public String getGoodName() {
            return goodName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order float, string, int, string must match the Parcel constructor above, or the
            // values are read back into the wrong fields.
            dest.writeFloat(this.oldPrice);
            dest.writeString(this.bookInfo);
            dest.writeInt(this.goodId);
            dest.writeString(this.goodName);
        }



        /**
         * The outer Parcel constructor passes this creator to createTypedArrayList to rebuild each
         * element of prices.
         */
        public static final Creator<PricesEntity> CREATOR = new Creator<PricesEntity>() {
            @Override
            public PricesEntity createFromParcel(Parcel source) {
                return new PricesEntity(source);
            }

            @Override
            public PricesEntity[] newArray(int size) {
                return new PricesEntity[size];
            }
        };


    }

    /**
     * One product image entry, parcelled on its own for the outer productImgs list.
     */
    public static class ProductImgsEntity implements Parcelable {
        private String picUrl;
        private Object picName;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes a single string, picUrl, which the Parcel constructor reads back as its only
            // value.
            dest.writeString(this.picUrl);
        }

        protected ProductImgsEntity(Parcel in) {
            this.picUrl=in.readString();
        }

        @Override
        public String toString() {
            return "ProductImgsEntity{" +
                    "picUrl='" + picUrl + '\'' +
                    ", picName=" + picName +
                    '}';
        }

        /**
         * The outer Parcel constructor passes this creator to createTypedArrayList to rebuild each
         * element of productImgs.
         */
        public static final Creator<ProductImgsEntity> CREATOR = new Creator<ProductImgsEntity>() {
            @Override
            public ProductImgsEntity createFromParcel(Parcel source) {
                return new ProductImgsEntity(source);
            }

            @Override
            public ProductImgsEntity[] newArray(int size) {
                return new ProductImgsEntity[size];
            }
        };

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPicName(Object picName) {
            this.picName = picName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public Object getPicName() {
            return picName;
        }
    }

}
