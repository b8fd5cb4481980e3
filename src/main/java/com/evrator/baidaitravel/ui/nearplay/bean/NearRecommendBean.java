/*
 * Holds one nearby recommendation item. It extends BaseBean, typed with a list of its own class.
 * It can pass between Android components as a Parcelable, since the Parcel constructor and
 * writeToParcel handle the same eight fields, and CREATOR rebuilds instances from that stream.
 */
package com.evrator.baidaitravel.ui.nearplay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class NearRecommendBean extends BaseBean<ArrayList<NearRecommendBean>> {

    /**
     * articleId has a getter but no setter, so in this class only the Parcel constructor assigns
     * it.
     */
    private int articleId;
    private String productName;
    private String brief;
    private String url;
    private String productStar;
    private int productId;
    private String productType;
    private float distance;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int, five strings with an
     * int among them, then a float. Reordering one side without the other shifts every later value
     * into the wrong field.
     */
    protected NearRecommendBean(Parcel in) {
        articleId = in.readInt();
        productName = in.readString();
        brief = in.readString();
        url = in.readString();
        productStar = in.readString();
        productId = in.readInt();
        productType = in.readString();
        distance = in.readFloat();
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(articleId);
        dest.writeString(productName);
        dest.writeString(brief);
        dest.writeString(url);
        dest.writeString(productStar);
        dest.writeInt(productId);
        dest.writeString(productType);
        dest.writeFloat(distance);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor or another special object.
        return 0;
    }


    public void setDistance(float distance) {
        this.distance = distance;
    }



    public void setProductStar(String productStar) {
        this.productStar = productStar;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public float getDistance() {
        return distance;
    }

    public String getProductStar() {
        return productStar;
    }

    public String getProductName() {
        return productName;
    }

    public String getUrl() {
        return url;
    }

    public String getBrief() {
        return brief;
    }

    public String getProductType() {
        return productType;
    }

    public int getProductId() {
        return productId;
    }

    public int getArticleId() {
        return articleId;
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a NearRecommendBean from a
     * Parcel, so it must stay public, static and named exactly so.
     */
    public static final Parcelable.Creator<NearRecommendBean> CREATOR = new Parcelable.Creator<NearRecommendBean>() {
        @Override
        public NearRecommendBean createFromParcel(Parcel in) {
            return new NearRecommendBean(in);
        }

        @Override
        public NearRecommendBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Parcel then fills
            // when it reads typed arrays.
            return new NearRecommendBean[size];
        }
    };
}
