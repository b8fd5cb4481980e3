/*
 * Models a product record with eleven scalar fields and four nested lists (tags, optimals,
 * optimalTypes, coupons) and carries it through an Android Parcel. Data leaves through
 * writeToParcel and comes back through the Parcel constructor, which CREATOR calls, so the two
 * must change together. Three of the lists use Parcelable nested classes and the framework's
 * typed-list helpers. optimalTypes uses an inner class that is not Parcelable, so it is written by
 * hand as a count followed by string pairs. Under either encoding, a null list is written as -1
 * and is read back as null, not as an empty list.
 */
package com.evrator.baidaitravel.ui.food.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * Detail of one food business. The block comment below lists each JSON key with a sample value
 * type. writeToParcel and the Parcel constructor carry the eleven scalar fields from productId to
 * intro, then the four lists, in one fixed order.
 */
public class FoodBusinesBean extends BaseBean<FoodBusinesBean> {
    /**
     * productId : 0
     * productType : food
     * productImg : string
     * address : string
     * phone : string
     * openDate : string
     * productStar : string
     * latitude : string
     * longtitude : string
     * price : 0
     * intro : string
     * tags : [{"tagName":"string","tagId":"string"}]
     * optimals : [{"imgUrl":"string","oldPrice":0,"bookInfo":"string","goodId":0,"goodPrice":0,"goodName":"string"}]
     * optimalTypes : [{"typeName":"string","typeId":"string"}]
     * coupons : [{"oldPrice":0,"bookInfo":"string","goodId":0,"goodPrice":0,"goodName":"string"}]
     */

    private int productId;
    private String productType;
    private String productImg;
    private String address;
    private String phone;
    private String openDate;
    private String productStar;
    /**
     * Coordinates are kept as the strings received, so any numeric use must parse them first; a
     * null survives the parcel round trip because writeString and readString carry null.
     */
    private String latitude;
    private String longtitude;
    /**
     * Price is a whole int, unlike the string coordinates, and is parceled with writeInt between
     * longtitude and intro.
     */
    private int price;
    private String intro;
    /**
     * Each list may be null. After a parcel round trip, a null list is still null and an empty
     * list comes back empty.
     */
    private ArrayList<TagsEntity> tags;
    private ArrayList<OptimalsEntity> optimals;
    /**
     * Its element class is an inner class that does not implement Parcelable, which is why it uses
     * the hand-written count-and-pairs encoding instead of the typed-list helpers.
     */
    private ArrayList<OptimalTypesEntity> optimalTypes;
    private ArrayList<CouponsEntity> coupons;

    /**
     * Reads in exactly the order writeToParcel writes: one int, eight strings, one int, one
     * string, then the four lists. If a field is added, removed or moved in one method and not
     * the other, every later field is read from the wrong slot.
     */
    protected FoodBusinesBean(Parcel in) {
        productId = in.readInt();
        productType = in.readString();
        productImg = in.readString();
        address = in.readString();
        phone = in.readString();
        openDate = in.readString();
        productStar = in.readString();
        latitude = in.readString();
        longtitude = in.readString();
        price = in.readInt();
        intro = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and builds each element
        // through TagsEntity.CREATOR; a count of -1 yields null.
        tags = in.createTypedArrayList(TagsEntity.CREATOR);
        optimals = in.createTypedArrayList(OptimalsEntity.CREATOR);
        // The count comes from writeInt in writeToParcel: -1 for a null list, otherwise the number
        // of name and id pairs that follow.
        int typeCount = in.readInt();
        // A count of -1 skips the block and leaves optimalTypes null, matching what was written; a
        // count of 0 gives an empty list. Example: count 2 followed by "a","1","b","2" builds two
        // entries, ("a","1") and ("b","2").
        if (typeCount >= 0) {
            optimalTypes = new ArrayList<>(typeCount);
            for (int i = 0; i < typeCount; i++) {
                // Because this is an inner class, creating it here binds each entry to this bean
                // as its enclosing instance, so every entry keeps a reference to the bean being
                // built.
                OptimalTypesEntity type = new OptimalTypesEntity();
                // typeName must be read before typeId because writeToParcel writes them in that
                // order.
                type.setTypeName(in.readString());
                type.setTypeId(in.readString());
                optimalTypes.add(type);
            }
        }
        // Coupons are read last, and this read only lines up if the optimalTypes block above
        // consumed exactly the count plus two strings per entry.
        coupons = in.createTypedArrayList(CouponsEntity.CREATOR);
    }

    /**
     * Android looks up a Parcelable's static field named CREATOR to rebuild instances, so this
     * field must keep its name and its public static final form.
     */
    public static final Parcelable.Creator<FoodBusinesBean> CREATOR = new Parcelable.Creator<FoodBusinesBean>() {
        @Override
        public FoodBusinesBean createFromParcel(Parcel in) {
            return new FoodBusinesBean(in);
        }

        @Override
        public FoodBusinesBean[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new FoodBusinesBean[size];
        }
    };

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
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

    public void setProductStar(String productStar) {
        this.productStar = productStar;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setTags(ArrayList<TagsEntity> tags) {
        this.tags = tags;
    }

    public void setOptimals(ArrayList<OptimalsEntity> optimals) {
        this.optimals = optimals;
    }

    public void setOptimalTypes(ArrayList<OptimalTypesEntity> optimalTypes) {
        this.optimalTypes = optimalTypes;
    }

    public void setCoupons(ArrayList<CouponsEntity> coupons) {
        this.coupons = coupons;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductImg() {
        return productImg;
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

    public String getProductStar() {
        return productStar;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public int getPrice() {
        return price;
    }

    public String getIntro() {
        return intro;
    }

    public ArrayList<TagsEntity> getTags() {
        return tags;
    }

    public ArrayList<OptimalsEntity> getOptimals() {
        return optimals;
    }

    public ArrayList<OptimalTypesEntity> getOptimalTypes() {
        return optimalTypes;
    }

    public ArrayList<CouponsEntity> getCoupons() {
        return coupons;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productId);
        dest.writeString(productType);
        dest.writeString(productImg);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(openDate);
        dest.writeString(productStar);
        dest.writeString(latitude);
        dest.writeString(longtitude);
        dest.writeInt(price);
        dest.writeString(intro);
        // writeTypedList writes the list size, or -1 for null, and then each element's own
        // writeToParcel output; createTypedArrayList reverses this.
        dest.writeTypedList(tags);
        dest.writeTypedList(optimals);
        // -1 is the null marker that the constructor tests for with typeCount >= 0.
        if (optimalTypes == null) {
            dest.writeInt(-1);
        } else {
            // Example: two entries write 2, name1, id1, name2, id2, five values in all; an empty
            // list writes just 0.
            dest.writeInt(optimalTypes.size());
            for (OptimalTypesEntity type : optimalTypes) {
                // A null name or id is written as a null string and read back as null.
                dest.writeString(type.getTypeName());
                dest.writeString(type.getTypeId());
            }
        }
        // This write must stay after the optimalTypes block because the constructor reads coupons
        // last.
        dest.writeTypedList(coupons);
    }

    /**
     * A tag with a name and an id, parceled as two strings with tagName first.
     */
    public static class TagsEntity implements Parcelable {
        /**
         * tagName : string
         * tagId : string
         */

        private String tagName;
        private String tagId;

        /**
         * This is the class's only constructor, so every instance is built from a Parcel; its read
         * order matches writeToParcel below.
         */
        protected TagsEntity(Parcel in) {
            tagName = in.readString();
            tagId = in.readString();
        }

        /**
         * The outer constructor passes this creator to createTypedArrayList to rebuild each entry
         * in tags.
         */
        public static final Creator<TagsEntity> CREATOR = new Creator<TagsEntity>() {
            @Override
            public TagsEntity createFromParcel(Parcel in) {
                return new TagsEntity(in);
            }

            @Override
            public TagsEntity[] newArray(int size) {
                return new TagsEntity[size];
            }
        };

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagId() {
            return tagId;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tagName);
            dest.writeString(tagId);
        }
    }

    /**
     * One entry in optimals, holding an image URL, two prices, booking info, an id and a name. Its
     * parcel layout is string, int, string, int, int, string.
     */
    public static class OptimalsEntity implements Parcelable {
        /**
         * imgUrl : string
         * oldPrice : 0
         * bookInfo : string
         * goodId : 0
         * goodPrice : 0
         * goodName : string
         */

        private String imgUrl;
        private int oldPrice;
        private String bookInfo;
        private int goodId;
        private int goodPrice;
        private String goodName;

        /**
         * Reads the six values in the exact order writeToParcel writes them. Swapping the reads of
         * oldPrice and goodId would silently exchange their values, because both are ints.
         */
        protected OptimalsEntity(Parcel in) {
            imgUrl = in.readString();
            oldPrice = in.readInt();
            bookInfo = in.readString();
            goodId = in.readInt();
            goodPrice = in.readInt();
            goodName = in.readString();
        }

        /**
         * The outer constructor passes this creator to createTypedArrayList to rebuild each entry
         * in optimals.
         */
        public static final Creator<OptimalsEntity> CREATOR = new Creator<OptimalsEntity>() {
            @Override
            public OptimalsEntity createFromParcel(Parcel in) {
                return new OptimalsEntity(in);
            }

            @Override
            public OptimalsEntity[] newArray(int size) {
                return new OptimalsEntity[size];
            }
        };

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOldPrice(int oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setBookInfo(String bookInfo) {
            this.bookInfo = bookInfo;
        }

        public void setGoodId(int goodId) {
            this.goodId = goodId;
        }

        public void setGoodPrice(int goodPrice) {
            this.goodPrice = goodPrice;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getOldPrice() {
            return oldPrice;
        }

        public String getBookInfo() {
            return bookInfo;
        }

        public int getGoodId() {
            return goodId;
        }

        public int getGoodPrice() {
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
            dest.writeString(imgUrl);
            dest.writeInt(oldPrice);
            dest.writeString(bookInfo);
            dest.writeInt(goodId);
            dest.writeInt(goodPrice);
            dest.writeString(goodName);
        }
    }

    /**
     * A non-static inner class that does not implement Parcelable and has only the implicit no-arg
     * constructor. Each instance therefore needs an enclosing FoodBusinesBean, and the outer class
     * parcels it as plain name and id strings.
     */
    public class OptimalTypesEntity {
        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        @Override
        public String toString() {
            return "OptimalTypesEntity{" +
                    "typeName='" + typeName + '\'' +
                    ", typeId='" + typeId + '\'' +
                    '}';
        }

        /**
         * typeName : string
         * typeId : string
         */

        private String typeName;
        private String typeId;


    }

    /**
     * A coupon entry with the same fields as OptimalsEntity except imgUrl, parceled as int,
     * string, int, int, string.
     */
    public static class CouponsEntity implements Parcelable {
        /**
         * oldPrice : 0
         * bookInfo : string
         * goodId : 0
         * goodPrice : 0
         * goodName : string
         */

        private int oldPrice;
        private String bookInfo;
        private int goodId;
        private int goodPrice;
        private String goodName;

        /**
         * Reads the five values in the order writeToParcel writes them; as the only constructor,
         * it is the only way to build an instance.
         */
        protected CouponsEntity(Parcel in) {
            oldPrice = in.readInt();
            bookInfo = in.readString();
            goodId = in.readInt();
            goodPrice = in.readInt();
            goodName = in.readString();
        }

        /**
         * The outer constructor passes this creator to createTypedArrayList to rebuild each entry
         * in coupons.
         */
        public static final Creator<CouponsEntity> CREATOR = new Creator<CouponsEntity>() {
            @Override
            public CouponsEntity createFromParcel(Parcel in) {
                return new CouponsEntity(in);
            }

            @Override
            public CouponsEntity[] newArray(int size) {
                return new CouponsEntity[size];
            }
        };

        public void setOldPrice(int oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setBookInfo(String bookInfo) {
            this.bookInfo = bookInfo;
        }

        public void setGoodId(int goodId) {
            this.goodId = goodId;
        }

        public void setGoodPrice(int goodPrice) {
            this.goodPrice = goodPrice;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public int getOldPrice() {
            return oldPrice;
        }

        public String getBookInfo() {
            return bookInfo;
        }

        public int getGoodId() {
            return goodId;
        }

        public int getGoodPrice() {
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
            dest.writeInt(oldPrice);
            dest.writeString(bookInfo);
            dest.writeInt(goodId);
            dest.writeInt(goodPrice);
            dest.writeString(goodName);
        }
    }

    /**
     * A picture with a URL and a name, parceled as two strings with picUrl first.
     */
    public static class ProductImgsEntity implements Parcelable {
        /**
         * picUrl : string
         * picName : string
         */

        private String picUrl;
        private String picName;

        /**
         * Reads picUrl and then picName, the order writeToParcel uses.
         */
        protected ProductImgsEntity(Parcel in) {
            picUrl = in.readString();
            picName = in.readString();
        }

        public static final Creator<ProductImgsEntity> CREATOR = new Creator<ProductImgsEntity>() {
            @Override
            public ProductImgsEntity createFromParcel(Parcel in) {
                return new ProductImgsEntity(in);
            }

            @Override
            public ProductImgsEntity[] newArray(int size) {
                return new ProductImgsEntity[size];
            }
        };

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPicName() {
            return picName;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(picUrl);
            dest.writeString(picName);
        }
    }
}
