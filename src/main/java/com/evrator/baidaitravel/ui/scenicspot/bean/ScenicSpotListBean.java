/*
 * Holds one list entry for the scenic-spot screens, carrying article, product, activity, expert,
 * location and display-flag fields behind plain getters and setters, and extends BaseBean typed
 * with a list of its own kind. Only eighteen fields travel through a Parcel: writeToParcel writes
 * them and the Parcel constructor reads them back in the same order, so the two lists must be
 * edited together. Every other field comes back from a Parcel at its Java default (0, null or
 * false). getProductStar is the one getter that changes its value, turning an empty or literal
 * "null" star string into "".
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
public class ScenicSpotListBean extends BaseBean<ArrayList<ScenicSpotListBean>> {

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
     * Starts at 0, so a bean from either public constructor reports 0 until a setter or the Parcel
     * runs; it is one of the parceled fields and keeps its value across a round trip.
     */
    private int thirdLeisure = 0;
    private String intro;
    private String area;
    private int hasAudio;
    /**
     * Stored as a double and parceled with writeDouble, but the only setter takes a long, so
     * values set in code are always whole numbers.
     */
    private double distance;
    private String title;
    private String acStartTime;
    private String acAddress;
    private String articleType;//文章类型
    private String address;//详细地址
    private int activityId; //活动id
    private String activityTitle; //活动标题
    /**
     * Public, so callers may read or write it directly besides using getActivityIntroduction; it
     * is not parceled.
     */
    public String activityIntroduction; //活动简介
    private float activityFeeStart; //最少费用
    private float activityFeeEnd; //最多费用
    /**
     * Java names are case-sensitive, so this field is separate from the public activityType below.
     * getActivityType returns this one.
     */
    private String ActivityType; //活动标签 逗号分隔
    private int activityFeeType; //1 免费, 2不免费
    private String activityHost; //主办方
    private String activityStartDate;//活动开始时间
    private String activityEndDate;//活动结束时间
    private String activityAddress; //活动举办地点
    /**
     * Separate from ActivityType above and has no getter; it is reached only as a public field.
     */
    public String activityType;//活动标签 是活动标签空格分类合集
    /**
     * Public string field with no accessor; the values listed in its note are kept as text, not
     * parsed here.
     */
    public String isBuy;//是否 不购买、在售、下线 （-1 下线,0 不购买,1 在售）
    private int isHostel;//0表示是目的地，1表示是酒店

    private String expertIcon;//头像标志、认证专家或者网红，等级大爱
    private String expertName;//昵称（专家）
    private int isPraise;//是否点赞
    private int praiseCount;//点赞总数

    private int hasvideo;

    private int hasMusic; //0：没有，1：有

    private String longitude;
    private String latitude;
    private String productName; //产品名称

    /**
     * purchasable and selling are not written to the Parcel, so they reset to false and 0 after
     * unparceling.
     */
    private boolean purchasable;
    private int selling; //判断在售还是下线

    /**
     * Besides setIsWhiteBlock, this can be filled by the single-argument constructor further down.
     */
    private int isWhiteBlock;//0显示数据，1出断网提示并过滤数据


    /**
     * Leaves every field at its default except thirdLeisure, which its initializer sets to 0.
     */
    public ScenicSpotListBean() {}

    /**
     * Must read the same types in the same order that writeToParcel writes them; a Parcel is a
     * flat stream, so one misplaced read shifts every later value. hasAudio, the activity, expert,
     * location and flag fields are not read and stay at defaults.
     */
    protected ScenicSpotListBean(Parcel in) {
        articleId = in.readInt();
        topImageUrl = in.readString();
        articleTitle = in.readString();
        articleBrief = in.readString();
        productStar = in.readString();
        articleIsFav = in.readInt();
        // createTypedArrayList returns null when writeTypedList wrote a null list, so productTags
        // can be null after a round trip.
        productTags = in.createTypedArrayList(TagBean.CREATOR);
        productPrice = in.readFloat();
        belongPointName = in.readString();
        articleFavNum = in.readInt();
        productId = in.readInt();
        thirdLeisure = in.readInt();
        intro = in.readString();
        area = in.readString();
        // Read as a double between area and title, matching the writeDouble call in writeToParcel.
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
     * Returns the capitalised ActivityType field, not the public activityType.
     */
    public String getActivityType() {
        return ActivityType;
    }

    /**
     * The fee range is kept as floats here. activityFeeType's note marks 1 as free, and the fee
     * values are not checked against it.
     */
    public float getActivityFeeEnd() {
        return activityFeeEnd;
    }

    public float getActivityFeeStart() {
        return activityFeeStart;
    }

    public int getActivityFeeType() {
        return activityFeeType;
    }

    /**
     * Android finds this public static CREATOR to rebuild beans from a Parcel; it hands the Parcel
     * to the protected constructor.
     */
    public static final Parcelable.Creator<ScenicSpotListBean> CREATOR = new Parcelable.Creator<ScenicSpotListBean>() {
        @Override
        public ScenicSpotListBean createFromParcel(Parcel in) {
            return new ScenicSpotListBean(in);
        }

        @Override
        public ScenicSpotListBean[] newArray(int size) {
            // The array starts filled with null entries for the Parcel machinery to populate.
            return new ScenicSpotListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(articleId);
        dest.writeString(topImageUrl);
        dest.writeString(articleTitle);
        dest.writeString(articleBrief);
        dest.writeString(productStar);
        dest.writeInt(articleIsFav);
        // writeTypedList accepts a null list and marks it so the reader recreates null rather than
        // an empty list.
        dest.writeTypedList(productTags);
        dest.writeFloat(productPrice);
        dest.writeString(belongPointName);
        dest.writeInt(articleFavNum);
        dest.writeInt(productId);
        dest.writeInt(thirdLeisure);
        dest.writeString(intro);
        dest.writeString(area);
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

    public String getProductStar() {
        // TextUtils.isEmpty is true for null or length 0. Examples: null gives "", "null" gives
        // "", "5" gives "5". Callers never receive null from this getter.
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
     * The long widens to double. setDistance(1200) stores 1200.0, and a fractional distance cannot
     * be passed in.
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

    public String getExpertIcon() {
        return expertIcon;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertIcon(String expertIcon) {
        this.expertIcon = expertIcon;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getHasvideo() {
        return hasvideo;
    }

    public int getHasMusic() {
        return hasMusic;
    }

    public void setHasvideo(int hasvideo) {
        this.hasvideo = hasvideo;
    }

    public void setHasMusic(int hasMusic) {
        this.hasMusic = hasMusic;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isPurchasable() {
        return purchasable;
    }

    public void setPurchasable(boolean purchasable) {
        this.purchasable = purchasable;
    }

    public int getSelling() {
        return selling;
    }

    public void setSelling(int selling) {
        this.selling = selling;
    }
    public int getIsWhiteBlock() {
        return isWhiteBlock;
    }

    public void setIsWhiteBlock(int isWhiteBlock) {
        this.isWhiteBlock = isWhiteBlock;
    }

    /**
     * Sets only isWhiteBlock. Every other field stays at its default, with thirdLeisure at 0.
     */
    public ScenicSpotListBean(int isWhiteBlock) {
        this.isWhiteBlock = isWhiteBlock;
    }

    public int getIsHostel() {
        return isHostel;
    }

    public void setIsHostel(int isHostel) {
        this.isHostel = isHostel;
    }
}
