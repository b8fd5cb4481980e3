/*
 * Holds the data for a scenic spot detail page. It covers the product facts (id, star, price,
 * tags, address, phone, opening times), the expert article with its images and audio, and the
 * comments, share links, coordinates, audio list and catalog. A SubData block groups section lists
 * by kind. Values go in through setters and come out through getters with no extra logic, except
 * that articleImage.getUrl and WonderfulSpot.getPicture turn null or empty into "". writeToParcel
 * and the Parcel constructor carry only a subset of fields in one fixed order, so the two must be
 * edited together; every other field is null or 0 on a bean rebuilt from a Parcel. Of the nested
 * holder classes, only articleImage is Parcelable.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * 景点详情页信息
 */

public class SceneryDizBeanNew extends BaseBean<SceneryDizBeanNew> implements ISceneryBean {
    /**
     * productId, productStar, productPrice, address, phone and openDate all go through the parcel.
     * productTags does not, because its element class scenicAreaTag is not Parcelable and so
     * cannot be written with writeTypedList the way articleImageUrls is.
     */
    private int productId;
    private String productStar;
    private int productPrice;
    private ArrayList<scenicAreaTag> productTags;
    private String address;
    private String phone;
    private String openDate;
    //景区是否被自己攻略过
    private int isBeen;
    private int articleId;
    private String articleTitle;
    private String articleBrief;
    private String expertSign;
    /**
     * Parceled with writeTypedList and rebuilt with articleImage.CREATOR, so its element type must
     * stay Parcelable. A null list comes back null and an empty list comes back empty.
     */
    private ArrayList<articleImage> articleImageUrls;
    /**
     * Not parceled, and separate from the audios list declared below, which also holds Audio
     * items.
     */
    private ArrayList<Audio> articleAudio;
    private String audioIntro;
    private String articleFavNum;
    private String articleIsFav;
    private String expertName;
    private String expertIcon;
    /**
     * expertId and every field declared after it (subData, comments, share fields, selling,
     * headImg, tblImgs, productName, tips, coordinates, audios, catalogs), plus belongPointName,
     * subProducts and isBD, are never written to the parcel. A bean rebuilt by CREATOR therefore
     * has null or 0 in all of them.
     */
    private int expertId;
    private SubData subData;
    private ArrayList<ScenicAreaComment> comments;
    private String shareUrl;
    private String shareImg;
    private int selling;
    private String headImg;
    private ArrayList<TblImg> tblImgs;//店铺商品轮播图
    private String productName;//店铺商品名称
    private String tips;//提示

    /**
     * Coordinates are held as strings; nothing in this class parses them, so any numeric
     * conversion and its failure handling belong to the caller.
     */
    private String longitude;//经度
    private String latitude;//纬度
    private ArrayList<Audio> audios;   //景点全部音频
    private ArrayList<Catalog> catalogs; //目录


    public String getExpertSign() {
        return expertSign;
    }

    public void setExpertSign(String expertSign) {
        this.expertSign = expertSign;
    }

    public String getAudioIntro() {
        return audioIntro;
    }

    public void setAudioIntro(String audioIntro) {
        this.audioIntro = audioIntro;
    }

    public String getBelongPointName() {
        return belongPointName;
    }

    public void setBelongPointName(String belongPointName) {
        this.belongPointName = belongPointName;
    }

    /**
     * Declared among its accessors rather than with the other fields; position has no effect in
     * Java. It appears in toString but not in the parcel.
     */
    private String belongPointName;

    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public int getSelling() {
        return selling;
    }

    public void setSelling(int selling) {
        this.selling = selling;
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

    /**
     * Can be null, always so on a bean rebuilt from a Parcel, since subData is never parceled;
     * check it before reading its lists.
     */
    public SceneryDizBeanNew.SubData getSubData() {
        return subData;
    }

    public String getHeadImg() {
        return headImg;
    }

    public ArrayList<TblImg> getTblImgs() {
        return tblImgs;
    }

    public ArrayList<SceneryDizBeanNew.Catalog> getCatalogs() {
        return catalogs;
    }

    public void setSubData(SceneryDizBeanNew.SubData subData) {
        this.subData = subData;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setTblImgs(ArrayList tblImgs) {
        this.tblImgs = tblImgs;
    }

    public void setCatalogs(ArrayList<SceneryDizBeanNew.Catalog> catalogs) {
        this.catalogs = catalogs;
    }

    /**
     * Unmarshalling entry point: createFromParcel hands the Parcel to the protected constructor,
     * so values are read in exactly the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<SceneryDizBeanNew> CREATOR = new Parcelable.Creator<SceneryDizBeanNew>() {
        @Override
        public SceneryDizBeanNew createFromParcel(Parcel in) {
            return new SceneryDizBeanNew(in);
        }

        @Override
        public SceneryDizBeanNew[] newArray(int size) {
            return new SceneryDizBeanNew[size];
        }
    };

    public ArrayList<Audio> getAudios() {
        return audios;
    }

    public void setAudios(ArrayList<Audio> audios) {
        this.audios = audios;
    }

    /**
     * Writes 17 values in a fixed order: 4 ints (productId, productPrice, isBeen, articleId), 1
     * typed list (articleImageUrls) and 12 strings. The Parcel constructor reads them back by
     * position, so adding, removing or reordering a write without the matching read shifts every
     * later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.productId);
        dest.writeString(this.productStar);
        dest.writeInt(this.productPrice);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.openDate);
        dest.writeInt(this.isBeen);
        dest.writeInt(this.articleId);
        dest.writeString(this.articleTitle);
        dest.writeString(this.articleBrief);
        dest.writeString(this.expertSign);
        // writeTypedList writes the size first (-1 for a null list), then each element through
        // articleImage.writeToParcel as intro, name, url.
        dest.writeTypedList(this.articleImageUrls);
        dest.writeString(this.audioIntro);
        dest.writeString(this.articleFavNum);
        dest.writeString(this.articleIsFav);
        dest.writeString(this.expertName);
        dest.writeString(this.expertIcon);

    }

    /**
     * Mirror of writeToParcel, used by CREATOR; each read must match the type and position of the
     * corresponding write. Fields not read here keep their Java defaults.
     */
    protected SceneryDizBeanNew(Parcel in) {
        this.productId = in.readInt();
        this.productStar = in.readString();
        this.productPrice = in.readInt();
        this.address = in.readString();
        this.phone = in.readString();
        this.openDate = in.readString();
        this.isBeen = in.readInt();
        this.articleId = in.readInt();
        this.articleTitle = in.readString();
        this.articleBrief = in.readString();
        this.expertSign = in.readString();
        // createTypedArrayList reads the size written by writeTypedList and returns null when it
        // finds -1, so a null list stays null instead of becoming empty.
        this.articleImageUrls = in.createTypedArrayList(articleImage.CREATOR);
        this.audioIntro = in.readString();
        this.articleFavNum = in.readString();
        this.articleIsFav = in.readString();
        this.expertName = in.readString();
        this.expertIcon = in.readString();
    }

    public int getProductId() {
        return productId;
    }

    public String getProductStar() {
        return productStar;
    }

    public int getProductPrice() {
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

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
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

    public void setProductPrice(int productPrice) {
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

    public void setSubProducts(ArrayList<WonderfulSpot> subProducts) {
        this.subProducts = subProducts;
    }

    public void setComments(ArrayList<ScenicAreaComment> comments) {
        this.comments = comments;
    }

    /**
     * WonderfulSpot items behind getSubProducts and setSubProducts; not parceled.
     */
    private ArrayList<WonderfulSpot> subProducts;

    /**
     * Builds a string of the fields for logging. Lists print through their elements' toString,
     * which the holder classes in this file do not override, so their items show as class name and
     * hash code. productName and isBD are not included.
     */
    @Override
    public String toString() {
        return "SceneryDizBeanNew{" +
                "productId=" + productId +
                ", productStar='" + productStar + '\'' +
                ", productPrice=" + productPrice +
                ", productTags=" + productTags +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", openDate='" + openDate + '\'' +
                ", isBeen=" + isBeen +
                ", articleId=" + articleId +
                ", articleTitle='" + articleTitle + '\'' +
                ", articleBrief='" + articleBrief + '\'' +
                ", expertSign='" + expertSign + '\'' +
                ", articleImageUrls=" + articleImageUrls +
                ", articleAudio=" + articleAudio +
                ", audioIntro='" + audioIntro + '\'' +
                ", articleFavNum='" + articleFavNum + '\'' +
                ", articleIsFav='" + articleIsFav + '\'' +
                ", expertName='" + expertName + '\'' +
                ", expertIcon='" + expertIcon + '\'' +
                ", expertId=" + expertId +
                ", subData=" + subData +
                ", comments=" + comments +
                ", belongPointName='" + belongPointName + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareImg='" + shareImg + '\'' +
                ", selling=" + selling +
                ", headImg='" + headImg + '\'' +
                ", tblImgs=" + tblImgs +
                ", subProducts=" + subProducts +
                ", tips='" + tips + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", audios=" + audios +
                ", catalogs=" + catalogs +
                '}';
    }



    /**
     * 0 tells Android the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Element of productTags: an int id with a name. It has no Parcelable support, so tag lists
     * exist only in memory.
     */
    public static class scenicAreaTag {
        private int tagId;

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

        private String tagName;


    }

    /**
     * Parcelable element of articleImageUrls. Its writeToParcel and Parcel constructor both use
     * the order intro, name, url, and changing one without the other scrambles the three strings.
     */
    public static class articleImage implements Parcelable {
        private String intro;
        private String name;
        private String url;

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }


        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so a missing url comes
         * back as "" and callers can use the result without a null check. intro and name have no
         * such fallback.
         */
        public String getUrl() {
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.intro);
            dest.writeString(this.name);
            dest.writeString(this.url);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Reads the three strings in the order writeToParcel wrote them; called through CREATOR.
         */
        protected articleImage(Parcel in) {
            this.intro = in.readString();
            this.name = in.readString();
            this.url = in.readString();
        }

        public static final Parcelable.Creator<articleImage> CREATOR = new Parcelable.Creator<articleImage>() {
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
     * Element of subProducts. Its productId is a String even though the outer bean's productId is
     * an int, so comparing the two needs a conversion.
     */
    public static class WonderfulSpot {
        private int articleId;
        private String title;
        private String intro;
        private String productId;
        private String picture;//图片展示
        /**
         * Kept apart from picture and returned as stored, without the empty-string fallback that
         * getPicture applies.
         */
        private String pictures;

        public void setPicture(String picture) {
            this.picture = picture;
        }

        /**
         * Same fallback as articleImage.getUrl: null or "" both yield "", any other value comes
         * back unchanged.
         */
        public String getPicture() {
            if (TextUtils.isEmpty(picture)) {
                return "";
            }
            return picture;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getPictures() {
            return pictures;
        }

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
    }

    /**
     * Element of comments; a plain holder that is never parceled with the outer bean. replyCount
     * is declared further down among its accessors.
     */
    public static class ScenicAreaComment {
        private int articleId;
        private String articleType;
        private int commentId;
        private String memberName;
        private String memberIcon;
        private int commentStar;
        private String commentTime;
        private String content;

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        private int replyCount;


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


    }

    /**
     * 专家的全部分区 + 专家攻略里面的分区
     */
    public static class SubData {


        /**
         * Most lists hold SceneryTypeOne. section holds SceneryTypeFive, audio holds
         * SceneryTypeTwo, video and famous hold SceneryTypeThree, and reading holds
         * SceneryTypeFour. Any list may be null, since nothing here initializes them.
         */
        private ArrayList<SceneryTypeOne> core;
        private ArrayList<SceneryTypeOne> intro;
        private ArrayList<SceneryTypeOne> backgroundInf;
        private ArrayList<SceneryTypeOne> story;
        private ArrayList<SceneryTypeOne> people;
        private ArrayList<SceneryTypeFive> section;
        private ArrayList<SceneryTypeOne> detail;
        private ArrayList<SceneryTypeOne> showTime;
        private ArrayList<SceneryTypeOne> usual;
        private ArrayList<SceneryTypeOne> secret;
        private ArrayList<SceneryTypeTwo> audio;
        private ArrayList<SceneryTypeThree> video;
        private ArrayList<SceneryTypeThree> famous;
        private ArrayList<SceneryTypeFour> reading;


        public ArrayList<SceneryTypeOne> getCore() {
            return core;
        }

        public void setCore(ArrayList<SceneryTypeOne> core) {
            this.core = core;
        }

        public ArrayList<SceneryTypeOne> getIntro() {
            return intro;
        }

        public void setIntro(ArrayList<SceneryTypeOne> intro) {
            this.intro = intro;
        }

        public ArrayList<SceneryTypeOne> getBackgroundInf() {
            return backgroundInf;
        }

        public void setBackgroundInf(ArrayList<SceneryTypeOne> backgroundInf) {
            this.backgroundInf = backgroundInf;
        }

        public ArrayList<SceneryTypeOne> getStory() {
            return story;
        }

        public void setStory(ArrayList<SceneryTypeOne> story) {
            this.story = story;
        }

        public ArrayList<SceneryTypeOne> getPeople() {
            return people;
        }

        public void setPeople(ArrayList<SceneryTypeOne> people) {
            this.people = people;
        }

        public ArrayList<SceneryTypeFive> getSection() {
            return section;
        }

        public void setSection(ArrayList<SceneryTypeFive> section) {
            this.section = section;
        }

        public ArrayList<SceneryTypeOne> getDetail() {
            return detail;
        }

        public void setDetail(ArrayList<SceneryTypeOne> detail) {
            this.detail = detail;
        }

        public ArrayList<SceneryTypeOne> getShowTime() {
            return showTime;
        }

        public void setShowTime(ArrayList<SceneryTypeOne> showTime) {
            this.showTime = showTime;
        }

        public ArrayList<SceneryTypeOne> getUsual() {
            return usual;
        }

        public void setUsual(ArrayList<SceneryTypeOne> usual) {
            this.usual = usual;
        }

        public ArrayList<SceneryTypeOne> getSecret() {
            return secret;
        }

        public void setSecret(ArrayList<SceneryTypeOne> secret) {
            this.secret = secret;
        }

        public ArrayList<SceneryTypeTwo> getAudio() {
            return audio;
        }

        public void setAudio(ArrayList<SceneryTypeTwo> audio) {
            this.audio = audio;
        }

        public ArrayList<SceneryTypeThree> getVideo() {
            return video;
        }

        public void setVideo(ArrayList<SceneryTypeThree> video) {
            this.video = video;
        }

        public ArrayList<SceneryTypeThree> getFamous() {
            return famous;
        }

        public void setFamous(ArrayList<SceneryTypeThree> famous) {
            this.famous = famous;
        }

        public ArrayList<SceneryTypeFour> getReading() {
            return reading;
        }

        public void setReading(ArrayList<SceneryTypeFour> reading) {
            this.reading = reading;
        }
    }

    /**
     * Element of catalogs. globalIndx is kept as a String and nothing here parses it.
     */
    public static class Catalog {
        private String catalogName;
        private String globalIndx;

        public String getCatalogName() {
            return catalogName;
        }

        public String getGlobalIndx() {
            return globalIndx;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public void setGlobalIndx(String globalIndx) {
            this.globalIndx = globalIndx;
        }


    }

    public int getIsBD() {
        return isBD;
    }

    public void setIsBD(int isBD) {
        this.isBD = isBD;
    }

    /**
     * Not parceled and not part of toString; it has only its getter and setter.
     */
    private int isBD;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
