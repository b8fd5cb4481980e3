/*
 * Holds one scenic-spot list entry with article, product and activity fields behind getters and
 * setters, and extends BaseBean typed with a list of its own kind. It has a smaller field set than
 * ScenicSpotListBean, keeps the activity fee bounds as ints, and includes hasAudio among its
 * parceled values. The Parcel constructor and writeToParcel share one fixed order of nineteen
 * values, and every unparceled field returns at its default. getProductStar hides empty or literal
 * "null" star values behind "".
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * 类名称：
 *         发现界面优品-精华-景区 数据Bean
 */
public class ScenicSpotListBeanGD extends BaseBean<ArrayList<ScenicSpotListBeanGD>> {

    /**
     * articleId : 1
     * articleTitle : 标题
     * articleBrief : 简述
     * productStar : 5
     * articleIsFav : 是否收藏: 大于0收藏
     * productTags : []
     * productPrice : 80
     * belongPointName : 所属目的地名称
     * articleFavNum : 点赞数量
     * thirdLeisure:0（景点），1（美食）（收藏景点des的时候用到）
     */
    private int articleId;
    private String topImageUrl;
    private String articleTitle;
    private String articleBrief;
    private String productStar;
    private int articleIsFav;
    private ArrayList<TagBean> productTags;
    private float productPrice;
    private String belongPointName;
    private int articleFavNum;
    private int productId;
    /**
     * Defaults to 0 and is parceled, so it survives a round trip unlike the activity fields below.
     */
    private int thirdLeisure = 0;
    private String intro;
    private String area;
    /**
     * Parceled here, placed between area and distance in both the read and the write sequence.
     */
    private int hasAudio;
    private double distance;
    private String title;
    private String acStartTime;
    private String acAddress;
    private String articleType;//文章类型
    private String address;//详细地址
    private int activityId; //活动id
    private String activityTitle; //活动标题
    public String activityIntroduction; //活动简介
    /**
     * The activity fee bounds are ints in this bean, so fractional fees cannot be held.
     */
    private int activityFeeStart; //最少费用
    private int activityFeeEnd; //最多费用
    /**
     * ActivityType and the public activityType below are different fields; only ActivityType has a
     * getter.
     */
    private String ActivityType; //活动标签 逗号分隔
    private int activityFeeType; //1 免费, 2不免费
    private String activityHost; //主办方
    private String activityStartDate;//活动开始时间
    private String activityEndDate;//活动结束时间
    private String activityAddress; //活动举办地点
    public String activityType;//活动标签 是活动标签空格分类合集


    /**
     * Leaves all fields at defaults, with thirdLeisure at 0 from its initializer.
     */
    public ScenicSpotListBeanGD() {}

    /**
     * Reads the values back in write order. articleType, address and every activity field are
     * never parceled, so they come back null or 0.
     */
    protected ScenicSpotListBeanGD(Parcel in) {
        articleId = in.readInt();
        topImageUrl = in.readString();
        articleTitle = in.readString();
        articleBrief = in.readString();
        productStar = in.readString();
        articleIsFav = in.readInt();
        // A list written as null by writeTypedList comes back as null, not as an empty list.
        productTags = in.createTypedArrayList(TagBean.CREATOR);
        productPrice = in.readFloat();
        belongPointName = in.readString();
        articleFavNum = in.readInt();
        productId = in.readInt();
        thirdLeisure = in.readInt();
        intro = in.readString();
        area = in.readString();
        // This read must stay between area and distance, or every later value would be decoded as
        // the wrong type.
        hasAudio = in.readInt();
        distance = in.readDouble();
        title = in.readString();
        acStartTime = in.readString();
        acAddress = in.readString();

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAcAddress(String acAddress) {
        this.acAddress = acAddress;
    }

    public String getAcAddress() {
        return acAddress;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public String getActivityHost() {
        return activityHost;
    }

    public String getActivityIntroduction() {
        return activityIntroduction;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    /**
     * Returns the capitalised field, not the public activityType.
     */
    public String getActivityType() {
        return ActivityType;
    }

    /**
     * The getters return int, matching the int fee fields in this bean.
     */
    public int getActivityFeeEnd() {
        return activityFeeEnd;
    }

    public int getActivityFeeStart() {
        return activityFeeStart;
    }

    public int getActivityFeeType() {
        return activityFeeType;
    }

    /**
     * Android uses this CREATOR to rebuild instances; it delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ScenicSpotListBeanGD> CREATOR = new Parcelable.Creator<ScenicSpotListBeanGD>() {
        @Override
        public ScenicSpotListBeanGD createFromParcel(Parcel in) {
            return new ScenicSpotListBeanGD(in);
        }

        @Override
        public ScenicSpotListBeanGD[] newArray(int size) {
            return new ScenicSpotListBeanGD[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 19 values in the order the Parcel constructor reads them. Change both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(articleId);
        dest.writeString(topImageUrl);
        dest.writeString(articleTitle);
        dest.writeString(articleBrief);
        dest.writeString(productStar);
        dest.writeInt(articleIsFav);
        // A null productTags is written as a null marker, which createTypedArrayList turns back
        // into null.
        dest.writeTypedList(productTags);
        dest.writeFloat(productPrice);
        dest.writeString(belongPointName);
        dest.writeInt(articleFavNum);
        dest.writeInt(productId);
        dest.writeInt(thirdLeisure);
        dest.writeString(intro);
        dest.writeString(area);
        dest.writeInt(hasAudio);
        dest.writeDouble(distance);
        dest.writeString(title);
        dest.writeString(acStartTime);
        dest.writeString(acAddress);
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleBrief() {
        return articleBrief;
    }

    public void setArticleBrief(String articleBrief) {
        this.articleBrief = articleBrief;
    }

    /**
     * null or "" gives "", the literal text "null" gives "", and any other value such as "4" is
     * returned unchanged.
     */
    public String getProductStar() {
        if(TextUtils.isEmpty(productStar)||"null".equals(productStar)){
            return "";
        }



        return productStar;
    }

    public void setProductStar(String productStar) {
        this.productStar = productStar;
    }

    public int getArticleIsFav() {
        return articleIsFav;
    }

    public void setArticleIsFav(int articleIsFav) {
        this.articleIsFav = articleIsFav;
    }

    public ArrayList<TagBean> getProductTags() {
        return productTags;
    }

    public void setProductTags(ArrayList<TagBean> productTags) {
        this.productTags = productTags;
    }

    public float getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(float productPrice) {
        this.productPrice = productPrice;
    }

    public String getBelongPointName() {
        return belongPointName;
    }

    public void setBelongPointName(String belongPointName) {
        this.belongPointName = belongPointName;
    }

    public int getArticleFavNum() {
        return articleFavNum;
    }

    public void setArticleFavNum(int articleFavNum) {
        this.articleFavNum = articleFavNum;
    }

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public void setTopImageUrl(String topImageUrl) {
        this.topImageUrl = topImageUrl;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getThirdLeisure() {
        return thirdLeisure;
    }

    public void setThirdLeisure(int thirdLeisure) {
        this.thirdLeisure = thirdLeisure;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getHasAudio() {
        return hasAudio;
    }

    public void setHasAudio(int hasAudio) {
        this.hasAudio = hasAudio;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * The long argument widens to the double field, so setDistance(350) stores 350.0.
     */
    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setAcStartTime(String acStartTime) {
        this.acStartTime = acStartTime;
    }

    public String getAcStartTime() {
        return acStartTime;
    }
}
