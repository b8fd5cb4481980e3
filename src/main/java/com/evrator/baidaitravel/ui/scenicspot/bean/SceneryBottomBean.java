/*
 * Holds the detail data for one scenic spot: product facts such as price, tags, address and
 * coordinates, an article with its expert, images and audio, visitor comments, sharing fields,
 * header and table images, sub-product entries and a catalog outline. Each field of the outer
 * class is private and has one plain getter and one plain setter, with no checks or conversion, so
 * an unset field keeps its Java default of 0 or null. The list getters hand back the held list
 * itself, so a caller that adds to or removes from it changes the bean. Of the nested classes,
 * only articleImage can be written to and rebuilt from an Android Parcel; the others are plain
 * holders.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The productTags, comments and subProducts fields use the nested classes of SceneryDizBeanNew,
 * not the same-named classes nested further down in this file, so elements read from those lists
 * have the SceneryDizBeanNew types.
 */
public class SceneryBottomBean implements ISceneryBean {

    private int productId;
    private String productStar;
    private String audioIntro;
    private int productPrice;
    private ArrayList<SceneryDizBeanNew.scenicAreaTag> productTags;
    private String address;
    private String phone;
    private String belongPointName;
    private String openDate;
    /**
     * As an int it reads 0 until setIsBeen is called, and setIsBeen stores any int unchanged, so
     * the 1 to 3 range is kept only by whoever sets it.
     */
    private int isBeen;//状态标志1去过2想去3缺省状态
    private int articleId;
    private String articleTitle;
    private String articleBrief;
    private String expertSign;
    private ArrayList<articleImage> articleImageUrls;
    /**
     * articleAudio and audios share the Audio element type but are separate lists, so filling one
     * leaves the other as it was.
     */
    private ArrayList<Audio> articleAudio;
    private ArrayList<Audio> audios;//新的语音数据
    /**
     * The favourite count and favourite flag are kept as strings, so any numeric or yes/no reading
     * has to be parsed by the caller.
     */
    private String articleFavNum;
    private String articleIsFav;
    private String expertName;
    private String expertIcon;
    private int expertId;
    private ArrayList<SceneryDizBeanNew.ScenicAreaComment> comments;
    private String shareImg;
    private String shareUrl;
    private String tips;
    /**
     * Coordinates are stored as text and stay null until set, so map code must parse them and
     * handle null before using them as numbers.
     */
    private String longitude;
    private String latitude;
    private int selling;
    private String headImg;
    /**
     * Declared as List rather than ArrayList like the other collections, so any List
     * implementation can be stored here.
     */
    private List<TblImg> tblImgs;
    private ArrayList<SceneryDizBeanNew.WonderfulSpot> subProducts; //优选游记
    private ArrayList<Catalog> catalogs; //大纲
    /**
     * Not the same as audios: this list holds SceneryTypeTwo elements and is reached through
     * getAudio and setAudio.
     */
    private ArrayList<SceneryTypeTwo> audio;//新的音频数据
    private int isBD;//地点是不是百度地点 1：是 ，0：不是


    public int getProductId() {
        return productId;
    }

    public String getProductStar() {
        return productStar;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public ArrayList<SceneryDizBeanNew.scenicAreaTag> getProductTags() {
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

    public ArrayList<SceneryDizBeanNew.WonderfulSpot> getSubProducts() {
        return subProducts;
    }

    public ArrayList<SceneryDizBeanNew.ScenicAreaComment> getComments() {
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

    public void setProductTags(ArrayList<SceneryDizBeanNew.scenicAreaTag> productTags) {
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

    public void setSubProducts(ArrayList<SceneryDizBeanNew.WonderfulSpot> subProducts) {
        this.subProducts = subProducts;
    }

    public void setComments(ArrayList<SceneryDizBeanNew.ScenicAreaComment> comments) {
        this.comments = comments;
    }

    public void setExpertSign(String expertSign) {
        this.expertSign = expertSign;
    }

    public void setAudioIntro(String audioIntro) {
        this.audioIntro = audioIntro;
    }

    public String getExpertSign() {
        return expertSign;
    }

    public String getAudioIntro() {
        return audioIntro;
    }

    public String getBelongPointName() {
        return belongPointName;
    }

    public void setBelongPointName(String belongPointName) {
        this.belongPointName = belongPointName;
    }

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

    public String getHeadImg() {
        return headImg;
    }

    public List<TblImg> getTblImgs() {
        return tblImgs;
    }

    public ArrayList<Catalog> getCatalogs() {
        return catalogs;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Takes a raw List and assigns it to a List<TblImg> field without a runtime element check, so
     * a list holding other types is accepted here and only fails with a ClassCastException when an
     * element is later read as TblImg.
     */
    public void setTblImgs(List tblImgs) {
        this.tblImgs = tblImgs;
    }

    public void setCatalogs(ArrayList<Catalog> catalogs) {
        this.catalogs = catalogs;
    }

    public ArrayList<Audio> getAudios() {
        return audios;
    }

    public void setAudios(ArrayList<Audio> audios) {
        this.audios = audios;
    }

    public int getIsBD() {
        return isBD;
    }

    public void setIsBD(int isBD) {
        this.isBD = isBD;
    }

    /**
     * Builds a debug string of every field except audio and isBD; string fields are quoted, and
     * list fields print through their own toString, so an element type without one shows only its
     * class name and hash.
     */
    @Override
    public String toString() {
        // The leading label is the literal text shown, not derived from this class name, so the
        // output does not change if the class is renamed.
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
     * Returns the SceneryTypeTwo list, distinct from getAudios, which returns the Audio list.
     */
    public ArrayList<SceneryTypeTwo> getAudio() {
        return audio;
    }

    public void setAudio(ArrayList<SceneryTypeTwo> audio) {
        this.audio = audio;
    }

    /**
     * Carries one article image across an Android Parcel; the read order in the constructor and
     * the write order in writeToParcel must stay identical, intro then name then url, or values
     * land in the wrong fields.
     */
    public static class articleImage implements Parcelable {
        private String intro;
        private String name;
        private String url;

        /**
         * Reads the strings back in the same order writeToParcel wrote them; a null written for a
         * field comes back as null.
         */
        protected articleImage(Parcel in) {
            intro = in.readString();
            name = in.readString();
            url = in.readString();
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        /**
         * Turns a null or empty url into "", so callers always get a non-null string; for example
         * a url of null returns "", and a url of "a.jpg" is returned as is.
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

        /**
         * Returning 0 marks that the parcel holds no file descriptors, only the three strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in the fixed order the Parcel constructor reads them; flags is not
         * used, since all three values are plain strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(intro);
            dest.writeString(name);
            dest.writeString(url);
        }

        /**
         * Android looks up this static CREATOR field to rebuild instances from a Parcel;
         * createFromParcel hands the parcel to the constructor, which reads the fields.
         */
        public static final Creator<articleImage> CREATOR = new Creator<articleImage>() {
            @Override
            public articleImage createFromParcel(Parcel in) {
                return new articleImage(in);
            }

            // Allocates an empty typed array of the requested size, so the slots are null until
            // filled.
            @Override
            public articleImage[] newArray(int size) {
                return new articleImage[size];
            }
        };
    }

    /**
     * A plain id and name pair for one tag, with no defaults beyond 0 and null.
     */
    public static class scenicAreaTag {
        private int tagId;
        private String tagName;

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
    }

    /**
     * One visitor comment; commentStar is an int with no range check and commentTime is kept as
     * the raw string given to setCommentTime, so any date parsing or star clamping happens in the
     * caller.
     */
    public static class ScenicAreaComment {
        private int commentId;
        private String memberName;
        private String memberIcon;
        private int commentStar;
        private String commentTime;
        private String content;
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
     * One sub-product entry; its productId is a String, unlike the int productId of the outer
     * bean, so comparing the two needs a conversion.
     */
    public static class WonderfulSpot {
        private int articleId;
        private String productId;
        private String title;
        private String intro;
        private String picture;
        private String pictures;

        public void setPicture(String picture) {
            this.picture = picture;
        }

        /**
         * Like articleImage.getUrl, turns a null or empty picture into "", so for example an unset
         * picture yields "" rather than null.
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

        /**
         * Unlike getPicture, returns the stored value without normalising, so it can be null when
         * pictures was never set.
         */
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
     * One outline entry; globalIndx is kept as a String, so ordering entries by it compares text
     * unless the caller parses it, and "10" sorts before "9" as text.
     */
    public static class Catalog {
        private String globalIndx;
        private String catalogName;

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
}
