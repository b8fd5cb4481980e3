package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The product an advert points at (the advert's param list).
 */
public class ArticleInfoBean implements Parcelable {

    private int articleId;
    private String articleType;
    private String title;
    private String url;
    private String price;
    private int expertId;
    private String expertName;
    private String expertIcon;
    private String sign;
    private int praiseCount;
    private int isPraise;
    private String productType;
    private String psId;
    private String merchantId;

    public int getArticleId() {
        return articleId;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPrice() {
        return price;
    }

    public int getExpertId() {
        return expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getExpertIcon() {
        return expertIcon;
    }

    public String getSign() {
        return sign;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getProductType() {
        return productType;
    }

    public String getPsId() {
        return psId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ArticleInfoBean> CREATOR = new Creator<ArticleInfoBean>() {
        @Override
        public ArticleInfoBean createFromParcel(Parcel source) {
            return new ArticleInfoBean();
        }

        @Override
        public ArticleInfoBean[] newArray(int size) {
            return new ArticleInfoBean[size];
        }
    };
}
