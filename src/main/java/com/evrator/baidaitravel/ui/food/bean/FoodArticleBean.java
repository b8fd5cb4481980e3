/*
 * Holds one article record together with the product, hotel, expert, activity, partner goods and
 * coupon data shown with it. Most fields are reached through a getter and setter pair, and some
 * through a getter alone. Nested classes model the list elements: tags, images, audio,
 * sub-articles, spots, comments, goods, coupons, pricing schemes, jump links and structured
 * content blocks. Only eighteen fields go through an Android Parcel, and writeToParcel and the
 * Parcel constructor must handle them in the same order, so every other field comes back as null
 * or 0 after a round trip. Several image getters return an empty string in place of null or empty
 * values, so callers can pass the result on without a null check.
 */
package com.evrator.baidaitravel.ui.food.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * 美食指南（首页美食指南下子文章与专家文章公用的）
 */

public class FoodArticleBean extends BaseBean<FoodArticleBean> {
    /**
     * Stored as a String even though the codes in its comment are numbers, so it has to be
     * compared with string values such as "0", not with ints. It is not written to the Parcel.
     */
    private String productType; //大类的类型。0：一般文章 1：旅游线路
    /**
     * Kept as an int flag and not parceled, so after the bean is rebuilt from a Parcel it always
     * reads 0.
     */
    private int isHostel; // 是否存在次分类文章 0没有1有
    /**
     * Stays null until getContentListArryList first runs; that getter then creates the list and
     * keeps it. Not parceled.
     */
    private ArrayList<contentList> contentListArryList;  //子文章分类
    /**
     * There is a getter but no setter, so inside this class the list is only read. Its elements
     * are instances of the inner class content.
     */
    private ArrayList<content> contents;  //内容的结构化，目前只有酒店的文章才有

    /**
     * The activity fields from here to isBuy have getters only and are not parceled. They are
     * separate from the ac fields further down, which hold similar activity data and have setters.
     */
    private String activityType;
    private String activityTitle;
    private String activityStartDate;
    private String activityIntroduction;
    /**
     * Holds plain address strings, unlike articleImageUrls, which holds articleImage objects that
     * also carry an intro and a name.
     */
    private ArrayList<String> topImageUrl;
    /**
     * The fee bounds are ints. activityFeeType is kept next to them, but nothing in this class
     * combines or checks the three values.
     */
    private int activityFeeEnd;
    private int activityFeeStart;
    private int activityFeeType;
    private String activityAddress;
    private String activityEndDate;
    private String activityEndTime;
    private String activityHost;
    private String activityId;
    private String activityStartTime;
    /**
     * Kept as a String, unlike the int flags isBeen and isHostel, so it cannot be compared with
     * numbers directly.
     */
    private String isBuy;
    /**
     * Android looks up this public static CREATOR to rebuild a FoodArticleBean from a Parcel.
     * createFromParcel hands the work to the protected Parcel constructor, so only the fields that
     * constructor reads survive the trip.
     */
    public static final Parcelable.Creator<FoodArticleBean> CREATOR = new Parcelable.Creator<FoodArticleBean>() {
        @Override
        public FoodArticleBean createFromParcel(Parcel source) {
            return new FoodArticleBean(source);
        }

        @Override
        public FoodArticleBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the caller fills the
            // slots.
            return new FoodArticleBean[size];
        }
    };

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getIsHostel() {
        return isHostel;
    }

    public void setIsHostel(int isHostel) {
        this.isHostel = isHostel;
    }

    /**
     * Lazy initialisation: the first call creates an empty list and stores it in the field, so
     * this getter never returns null. Items added to the returned list stay on the bean. On a
     * fresh bean the first call returns size 0, and after one add the next call returns size 1.
     */
    public ArrayList<contentList> getContentListArryList() {
        if (contentListArryList == null) {
            contentListArryList = new ArrayList<>();
        }
        return contentListArryList;
    }

    /**
     * Unlike getContentListArryList, this returns null when the list was never set, because
     * nothing here creates it.
     */
    public ArrayList<content> getContents() {
        return contents;
    }


    public String getActivityType() {
        return activityType;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public String getActivityIntroduction() {
        return activityIntroduction;
    }

    public ArrayList<String> getTopImageUrl() {
        return topImageUrl;
    }

    public int getActivityFeeEnd() {
        return activityFeeEnd;
    }

    public int getActivityFeeStart() {
        return activityFeeStart;
    }

    public int getActivityFeeType() {
        return activityFeeType;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityHost() {
        return activityHost;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getIsBuy() {
        return isBuy;
    }

    /**
     * An int here, while WonderfulSpot keeps its own productId as a String, so ids passed between
     * the two must be converted.
     */
    private int productId;
    private String productStar;//星数
    private String productPrice;
    /**
     * scenicAreaTag is not Parcelable and this list is not written to the Parcel, so tags exist
     * only in memory.
     */
    private ArrayList<scenicAreaTag> productTags;
    private String address;
    private String phone;
    private String openDate;  //开放时间
    /**
     * Written and read as an int, and it keeps its value through a Parcel round trip.
     */
    private int isBeen; //是不是去过


    private int articleId;
    private String articleTitle;
    private String articleBrief;


    /**
     * Written with writeTypedList and read back with createTypedArrayList(articleImage.CREATOR),
     * so each element goes through articleImage's own parcel code and a null list comes back null.
     */
    private ArrayList<articleImage> articleImageUrls;  //文章顶部的图片

    /**
     * Audio is not Parcelable and this list is not written, so audio entries are dropped when the
     * bean is parceled.
     */
    private ArrayList<Audio> articleAudio;
    /**
     * The favourite count and the favourite flag are both Strings. Counting or toggling them means
     * parsing them first.
     */
    private String articleFavNum;
    private String articleIsFav;
    private String expertName;
    private String expertIcon;
    private String expertSign; //专家头衔

    /**
     * Parceled as the thirteenth value, between the image list and articleFavNum.
     */
    private String audioIntro; //录音内语音地址

    public String getExpertSign() {
        return expertSign;
    }

    public String getAudioIntro() {
        return audioIntro;
    }

    /**
     * The sub-article, spot and comment lists are not parceled and return null until their setters
     * are called.
     */
    private ArrayList<SubArticle> subArticles;
    private ArrayList<WonderfulSpot> subProducts;
    private ArrayList<ScenicAreaComment> comments;


    /**
     * Holds BdRecommend items, whose prices and ids are Strings, while coupons holds Coupons items
     * with double prices and int ids.
     */
    private ArrayList<BdRecommend> goods;


    public ArrayList<BdRecommend> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<BdRecommend> goods) {
        this.goods = goods;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Declared after its getter and setter, which Java allows. Not parceled.
     */
    private String productName; //酒店的名字
    /**
     * Kept as one String; splitting it on commas is left to the caller.
     */
    private String tips; //酒店的锚点 用逗号分割

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
    //专家文章字段
    private int expertId; //专家id

    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    /**
     * These ac activity fields, together with acStartDate, acEndDate, acHost and acStartTime
     * below, have setters and are not parceled. They are separate from the activity fields that
     * have getters only.
     */
    private String acTypeId;  //活动类型id
    private String acTypeName;    //活动类型
    private String acAddress;   //活动地点
    private String acPhone;    //联系电话

    /**
     * Not parceled, so a bean rebuilt from a Parcel has no share link or share image.
     */
    private String shareUrl; //分享的链接

    public String getAcTypeId() {
        return acTypeId;
    }

    public String getAcTypeName() {
        return acTypeName;
    }

    public String getAcAddress() {
        return acAddress;
    }

    public String getAcPhone() {
        return acPhone;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setAcTypeId(String acTypeId) {
        this.acTypeId = acTypeId;
    }

    public void setAcTypeName(String acTypeName) {
        this.acTypeName = acTypeName;
    }

    public void setAcAddress(String acAddress) {
        this.acAddress = acAddress;
    }

    public void setAcPhone(String acPhone) {
        this.acPhone = acPhone;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * acEndDate and acHost are declared further down, after their accessors.
     */
    private String acStartDate; //活动开始时间

    public void setAcStartDate(String acStartDate) {
        this.acStartDate = acStartDate;
    }

    public void setAcEndDate(String acEndDate) {
        this.acEndDate = acEndDate;
    }

    public String getAcStartDate() {
        return acStartDate;
    }

    public String getAcEndDate() {
        return acEndDate;
    }

    public String getAcHost() {
        return acHost;
    }

    public void setAcHost(String acHost) {
        this.acHost = acHost;
    }

    private String acEndDate;  //活动结束时间
    private String acHost; //主办方

    private String shareImg; //分享的图片
    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    /**
     * Last value written to and read from the Parcel. A field added to the Parcel must go at the
     * same position in both writeToParcel and the Parcel constructor.
     */
    private String hotelId; //酒店的ID

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    /**
     * Not parceled. Coupons is a plain class with no parcel support.
     */
    private ArrayList<Coupons> coupons; // 酒店文章优惠券

    public ArrayList<Coupons> getCoupons() {
        return coupons;
    }

    public void setCoupons(ArrayList<Coupons> coupons) {
        this.coupons = coupons;
    }

    private String acStartTime;//活动开始时间

    public String getAcStartTime() {
        return acStartTime;
    }

    public void setAcStartTime(String acStartTime) {
        this.acStartTime = acStartTime;
    }

    //判断是合作方文章还是普通酒店文章
    private int isBD; //0普通 1合作方
    /**
     * Read and written through getPricingschemes and setPricingschemes. Like isBD it is not
     * parceled.
     */
    private ArrayList<FetureHotelDetial> pricingSchemes; //合作方商品

    public int getIsBD() {
        return isBD;
    }

    public void setIsBD(int isBD) {
        this.isBD = isBD;
    }

    public ArrayList<FetureHotelDetial> getPricingschemes() {
        return pricingSchemes;
    }

    public void setPricingschemes(ArrayList<FetureHotelDetial> pricingSchemes) {
        this.pricingSchemes = pricingSchemes;
    }

    /**
     * Separate from the fields of the same names in FetureHotelDetial. Both are Strings, so they
     * must be parsed before any price arithmetic.
     */
    private String hostelMinPrice;
    private String hostelVIPPrice;

    public String getHostelMinPrice() {
        return hostelMinPrice;
    }

    public String getHostelVIPPrice() {
        return hostelVIPPrice;
    }

    public void setHostelMinPrice(String hostelMinPrice) {
        this.hostelMinPrice = hostelMinPrice;
    }

    public void setHostelVIPPrice(String hostelVIPPrice) {
        this.hostelVIPPrice = hostelVIPPrice;
    }

    /**
     * Coordinates are Strings and not parceled, so they must be parsed to numbers before any
     * distance or map work.
     */
    private String longitude,latitude;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Leaves every field null or 0. contentListArryList stays null until its getter first runs.
     */
    public FoodArticleBean() {
    }

    /**
     * Reads the eighteen parceled fields in the order writeToParcel wrote them: ints with readInt,
     * strings with readString, and the image list through articleImage.CREATOR. If the order or a
     * type differs from the writer, every later read is shifted onto the wrong field. Fields not
     * read here keep their defaults; a bean parceled with productName set comes back with
     * productName null.
     */
    protected FoodArticleBean(Parcel in) {
        this.productId = in.readInt();
        this.productStar = in.readString();
        this.productPrice = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.openDate = in.readString();
        this.isBeen = in.readInt();
        this.articleId = in.readInt();
        this.articleTitle = in.readString();
        this.articleBrief = in.readString();
        this.expertSign = in.readString();
        // Rebuilds the image list from the typed list written by writeToParcel, using
        // articleImage's own CREATOR for each element.
        this.articleImageUrls = in.createTypedArrayList(articleImage.CREATOR);
        this.audioIntro = in.readString();
        this.articleFavNum = in.readString();
        this.articleIsFav = in.readString();
        this.expertName = in.readString();
        this.expertIcon = in.readString();
        this.hotelId = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the format that the Parcel constructor depends on. Any field
        // added, removed or moved here must be changed in the same way there.
        dest.writeInt(this.productId);
        dest.writeString(this.productStar);
        dest.writeString(this.productPrice);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.openDate);
        dest.writeInt(this.isBeen);
        dest.writeInt(this.articleId);
        dest.writeString(this.articleTitle);
        dest.writeString(this.articleBrief);
        dest.writeString(this.expertSign);
        // writeTypedList writes the element count and then each articleImage through its own
        // writeToParcel.
        dest.writeTypedList(this.articleImageUrls);
        dest.writeString(this.audioIntro);
        dest.writeString(this.articleFavNum);
        dest.writeString(this.articleIsFav);
        dest.writeString(this.expertName);
        dest.writeString(this.expertIcon);
        dest.writeString(this.hotelId);
    }

    public int getProductId() {
        return productId;
    }

    public String getProductStar() {
        return productStar;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public ArrayList<scenicAreaTag> getProductTags() {
        return productTags;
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

    public int getIsBeen() {
        return isBeen;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleBrief() {
        return articleBrief;
    }

    public ArrayList<articleImage> getArticleImageUrls() {
        return articleImageUrls;
    }

    public ArrayList<Audio> getArticleAudio() {
        return articleAudio;
    }

    public String getArticleFavNum() {
        return articleFavNum;
    }

    public String getArticleIsFav() {
        return articleIsFav;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getExpertIcon() {
        return expertIcon;
    }

    public ArrayList<SubArticle> getSubArticles() {
        return subArticles;
    }

    public ArrayList<WonderfulSpot> getSubProducts() {
        return subProducts;
    }

    public ArrayList<ScenicAreaComment> getComments() {
        return comments;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductStar(String productStar) {
        this.productStar = productStar;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductTags(ArrayList<scenicAreaTag> productTags) {
        this.productTags = productTags;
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

    public void setIsBeen(int isBeen) {
        this.isBeen = isBeen;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setArticleBrief(String articleBrief) {
        this.articleBrief = articleBrief;
    }

    public void setArticleImageUrls(ArrayList<articleImage> articleImageUrls) {
        this.articleImageUrls = articleImageUrls;
    }

    public void setArticleAudio(ArrayList<Audio> articleAudio) {
        this.articleAudio = articleAudio;
    }

    public void setArticleFavNum(String articleFavNum) {
        this.articleFavNum = articleFavNum;
    }

    public void setArticleIsFav(String articleIsFav) {
        this.articleIsFav = articleIsFav;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public void setExpertIcon(String expertIcon) {
        this.expertIcon = expertIcon;
    }

    public void setSubArticles(ArrayList<SubArticle> subArticles) {
        this.subArticles = subArticles;
    }

    public void setSubProducts(ArrayList<WonderfulSpot> subProducts) {
        this.subProducts = subProducts;
    }

    public void setComments(ArrayList<ScenicAreaComment> comments) {
        this.comments = comments;
    }

    public void setExpertSign(String expertSign) {
        this.expertSign = expertSign;
    }

    public void setAudioIntro(String audioIntro) {
        this.audioIntro = audioIntro;
    }

    /**
     * Plain holder with no parcel support, so productTags does not survive a Parcel round trip.
     */
    public static class scenicAreaTag {
        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        private int tagId;
        private String tagName;

    }

    /**
     * The only nested class that implements Parcelable, which is what lets articleImageUrls be
     * written into the outer bean's Parcel.
     */
    public static class articleImage implements Parcelable {
        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            // TextUtils.isEmpty is true for both null and "", so this getter never returns null. A
            // null url gives "", and "x" gives "x".
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            return url;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String intro;
        private String name;
        private String url;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here (intro, name, url) must match the reads in the Parcel constructor
            // below.
            dest.writeString(this.intro);
            dest.writeString(this.name);
            dest.writeString(this.url);
        }

        /**
         * This is the only constructor declared, so Java adds no no-arg constructor. In the code
         * here, instances come only from a Parcel through CREATOR.
         */
        protected articleImage(Parcel in) {
            this.intro = in.readString();
            this.name = in.readString();
            this.url = in.readString();
        }

        /**
         * The outer bean's createTypedArrayList uses this to rebuild each image.
         */
        public static final Creator<articleImage> CREATOR = new Creator<articleImage>() {
            @Override
            public articleImage createFromParcel(Parcel source) {
                return new articleImage(source);
            }

            @Override
            public articleImage[] newArray(int size) {
                return new articleImage[size];
            }
        };
    }

    /**
     * Same fields as articleImage, but with no parcel support and no empty-string fallback in
     * getUrl, so callers get null when it is unset.
     */
    public static class Audio {
        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        private String intro;
        private String name;
        private String url;
    }

    /**
     * Carries its own text, audio and images, plus coordinates, a secIndex and an isHostel flag
     * like the outer bean. None of it is parceled.
     */
    public static class SubArticle {

        private String title;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        private String latitude;

        public int getIsHostel() {
            return isHostel;
        }

        public void setIsHostel(int isHostel) {
            this.isHostel = isHostel;
        }

        private int isHostel;


        public String getSecIndex() {
            return secIndex;
        }

        public void setSecIndex(String secIndex) {
            this.secIndex = secIndex;
        }

        private String secIndex; //酒店底部的分类

        private String dimension;
        /**
         * Stored as a String, like the outer bean's coordinates.
         */
        private String longitude;

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getDimension() {
            return dimension;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAudio(ArrayList<Audio> audio) {
            this.audio = audio;
        }

        public void setImageUrls(ArrayList<articleImage> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<Audio> getAudio() {
            return audio;
        }

        public ArrayList<articleImage> getImageUrls() {
            return imageUrls;
        }

        public String getContentType() {
            return contentType;
        }

        private String content;
        private ArrayList<Audio> audio;
        private ArrayList<articleImage> imageUrls;
        private String contentType;

    }

    /**
     * getPicture falls back to "" for a null or empty value, but getPictures returns the raw
     * field, which may be null.
     */
    public static class WonderfulSpot {
        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPicture() {
            // Null or "" both become "", so image loaders always receive a non-null string.
            if (TextUtils.isEmpty(picture)) {
                return "";
            }
            return picture;
        }

        private String picture;

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getPictures() {
            return pictures;
        }

        private String pictures;

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getProductId() {
            return productId;
        }

        private int articleId;
        private String title;
        private String intro;
        /**
         * A String here, unlike the outer bean's int productId.
         */
        private String productId;
    }

    /**
     * One comment entry with a star rating and reply count. articleId and articleType let it point
     * back at the article it belongs to.
     */
    public static class ScenicAreaComment {
        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        private int replyCount;

        //文章评论需要的字段
        private int articleId;
        private String articleType;

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public int getArticleId() {
            return articleId;
        }

        public String getArticleType() {
            return articleType;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberIcon(String memberIcon) {
            this.memberIcon = memberIcon;
        }

        public void setCommentStar(int commentStar) {
            this.commentStar = commentStar;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCommentId() {
            return commentId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberIcon() {
            // Returns "" for a null or empty icon so avatar loading always gets a non-null string.
            if (TextUtils.isEmpty(memberIcon)) {
                return "";
            }
            return memberIcon;
        }

        public int getCommentStar() {
            return commentStar;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getContent() {
            return content;
        }

        private int commentId;
        private String memberName;
        private String memberIcon;
        /**
         * An int rating. Nothing here limits its range.
         */
        private int commentStar;
        private String commentTime;
        private String content;
    }

    /**
     * 合作方商品
     */
    public static class BdRecommend {

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        /**
         * Every field, including prices and limitNum, is a String. Parse them before comparing or
         * adding.
         */
        private String imgUrl;
        private String goodId;
        private String goodName;
        private String startDate;

        public String getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        private String oldPrice;

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        private String limitNum;

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        private String endDate; //结束时间

        public String getBookInfo() {
            return bookInfo;
        }

        public void setBookInfo(String bookInfo) {
            this.bookInfo = bookInfo;
        }

        private String bookInfo;

        public String getGoodPrice() {
            return goodPrice;
        }

        public void setGoodPrice(String goodPrice) {
            this.goodPrice = goodPrice;
        }

        private String goodPrice;

        public String getImgUrl() {
            // Empty and null both give "", the same fallback the other image getters use.
            if (TextUtils.isEmpty(imgUrl)) {
                return "";
            }
            return imgUrl;
        }

        public String getGoodId() {
            return goodId;
        }

        public String getGoodName() {
            return goodName;
        }


    }

    /**
     * One entry of contentListArryList, holding an int type, a text and a url. The getters return
     * the raw values, which may be null.
     */
    public static class contentList {
        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String text;
        private int type;
        private String url;

    }

    /**
     * Not static, so each instance belongs to an enclosing FoodArticleBean and cannot be built
     * with a bare new outside one. It has getters only.
     */
    public class content {
        /**
         * Returns the stored list itself, which may be null.
         */
        public ArrayList<String> getValue() {
            return value;
        }

        public int getType() {
            return type;
        }

        private int type; //跳转的位置  10有内容20没有内容 30基本信息 40富文本组合信息 50酒店推荐 ,不插入内容，做跳转位置 //60预约表单 70二维码推广 80优惠券 90活动 110位置、交通  ，根据typeNum插入对应的CardViewItem

        private ArrayList<String> value;  //具体信息
    }


    /**
     * Prices are doubles and the id is an int, unlike BdRecommend's Strings. A double holds a
     * binary fraction, so a price such as 19.9 is stored only approximately and should be rounded
     * when shown.
     */
    public static class Coupons {
        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOldPrice(double oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setBookInfo(String bookInfo) {
            this.bookInfo = bookInfo;
        }

        public void setGoodId(int goodId) {
            this.goodId = goodId;
        }

        public void setGoodPrice(double goodPrice) {
            this.goodPrice = goodPrice;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getImgUrl() {
            // Null or empty gives "", so callers always get a non-null image string.
            if (TextUtils.isEmpty(imgUrl)) {
                return "";
            }
            return imgUrl;
        }

        public double getOldPrice() {
            return oldPrice;
        }

        public String getBookInfo() {
            return bookInfo;
        }

        public int getGoodId() {
            return goodId;
        }

        public double getGoodPrice() {
            return goodPrice;
        }

        public String getGoodName() {
            return goodName;
        }

        private String imgUrl;
        private double oldPrice;
        private String bookInfo;
        private int goodId;
        private double goodPrice;
        private String goodName;

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        private String startDate;
        private String endDate;
    }
    /**
     * One pricing scheme entry. Prices, the discount and the id are Strings, and its getters,
     * including getHotelImageUrl, return raw values with no empty-string fallback.
     */
    public static class FetureHotelDetial {

        public void setPsid(String psid) {
            this.psid = psid;
        }

        public void setCommdityname(String commdityname) {
            this.commdityname = commdityname;
        }

        public void setDetailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
        }

        public void setHostelMinPrice(String hostelMinPrice) {
            this.hostelMinPrice = hostelMinPrice;
        }

        public void setHostelVIPPrice(String hostelVIPPrice) {
            this.hostelVIPPrice = hostelVIPPrice;
        }

        public String getPsid() {
            return psid;
        }

        public String getCommdityname() {
            return commdityname;
        }

        public String getDetailTitle() {
            return detailTitle;
        }

        public String getHostelMinPrice() {
            return hostelMinPrice;
        }

        public String getHostelVIPPrice() {
            return hostelVIPPrice;
        }

        private String psid;
        private String commdityname;
        private String detailTitle;
        private String hostelMinPrice;
        private String hostelVIPPrice;

        public void setHotelImageUrl(String hotelImageUrl) {
            this.hotelImageUrl = hotelImageUrl;
        }

        public String getHotelImageUrl() {
            return hotelImageUrl;
        }

        private String hotelImageUrl;

        public String getHostelVIPDiscount() {
            return hostelVIPDiscount;
        }

        public void setHostelVIPDiscount(String hostelVIPDiscount) {
            this.hostelVIPDiscount = hostelVIPDiscount;
        }

        private String hostelVIPDiscount;
    }
}
