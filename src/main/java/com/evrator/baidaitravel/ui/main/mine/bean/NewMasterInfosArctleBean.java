/*
 * Data holder for one article entry: author icon and nickname, release time, follow, praise and
 * comment status, title, type, content and image, distance, merchant name, praise and comment
 * counts, article id, and a linked product id and type. Unlike the other beans here, its BaseBean
 * type argument is an ArrayList of this class. It implements Parcelable, and the write and read
 * sequences must stay aligned field by field.
 */
package com.evrator.baidaitravel.ui.main.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class NewMasterInfosArctleBean extends BaseBean<ArrayList<NewMasterInfosArctleBean>>{

    private String expertIcon;
    private String nickName;
    /**
     * releaseTime and distance are boxed, so they can be null. They go through writeValue and
     * readValue, while the string fields use writeString.
     */
    private Long releaseTime;
    private String followStatus;
    private String title;
    private String articleType;
    private String articleContent;
    private String articleImage;
    private Double distance;
    private String merchantName;
    private String praiseCount;
    private String commentCount;
    private String articleId;
    private String praiseStatus;
    /**
     * commentStatus is an int written with writeInt, whereas praiseStatus and followStatus are
     * strings.
     */
    private int commentStatus;
    private String productId;
    private String productType;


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

    public String getExpertIcon() {
        return expertIcon;
    }

    public void setExpertIcon(String expertIcon) {
        this.expertIcon = expertIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticleImage() {
        return articleImage;
    }

    public void setArticleImage(String articleImage) {
        this.articleImage = articleImage;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(String praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    /**
     * Static accessor for the same CREATOR instance as the public field.
     */
    public static Parcelable.Creator<NewMasterInfosArctleBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * The no-arg constructor leaves all fields null except commentStatus, which starts at 0.
     */
    public NewMasterInfosArctleBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.expertIcon);
        dest.writeString(this.nickName);
        // writeValue writes a type tag followed by the long, or a null tag when releaseTime is
        // null.
        dest.writeValue(this.releaseTime);
        dest.writeString(this.followStatus);
        dest.writeString(this.title);
        dest.writeString(this.articleType);
        dest.writeString(this.articleContent);
        dest.writeString(this.articleImage);
        // Tagged the same way as releaseTime, so a null distance is preserved.
        dest.writeValue(this.distance);
        dest.writeString(this.merchantName);
        dest.writeString(this.praiseCount);
        dest.writeString(this.commentCount);
        dest.writeString(this.articleId);
        dest.writeString(this.praiseStatus);
        dest.writeInt(this.commentStatus);
        // productId and productType come last, matching the end of the Parcel constructor.
        dest.writeString(this.productId);
        dest.writeString(this.productType);
    }

    /**
     * Mirrors writeToParcel field by field; a skipped or reordered read shifts every later value.
     */
    protected NewMasterInfosArctleBean(Parcel in) {
        this.expertIcon = in.readString();
        this.nickName = in.readString();
        this.releaseTime = (Long) in.readValue(Long.class.getClassLoader());
        this.followStatus = in.readString();
        this.title = in.readString();
        this.articleType = in.readString();
        this.articleContent = in.readString();
        this.articleImage = in.readString();
        // A null written for distance comes back as null, so the result of getDistance must be
        // checked before unboxing.
        this.distance = (Double) in.readValue(Double.class.getClassLoader());
        this.merchantName = in.readString();
        this.praiseCount = in.readString();
        this.commentCount = in.readString();
        this.articleId = in.readString();
        this.praiseStatus = in.readString();
        this.commentStatus = in.readInt();
        this.productId=in.readString();
        this.productType=in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this public static CREATOR by name when unparcelling.
     */
    public static final Parcelable.Creator<NewMasterInfosArctleBean> CREATOR = new Parcelable.Creator<NewMasterInfosArctleBean>() {
        @Override
        public NewMasterInfosArctleBean createFromParcel(Parcel source) {
            return new NewMasterInfosArctleBean(source);
        }

        @Override
        public NewMasterInfosArctleBean[] newArray(int size) {
            return new NewMasterInfosArctleBean[size];
        }
    };
}
