/*
 * Holds the detail record for one scenic spot: product data, an article with images and audio,
 * expert info, nested lists of sub-articles, related spots, comments and tags, plus sharing and
 * coordinate strings. The outer class and articleImage follow the Android Parcelable contract, so
 * each writeToParcel and its matching Parcel constructor must keep the same field order. Only some
 * outer fields cross a Parcel: articleAudio and every field declared after expertIcon are not
 * written, so an instance rebuilt through CREATOR holds null or 0 for them. The other nested
 * classes are plain holders that are filled and read only through their setters and getters.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class SceneryDizBean extends BaseBean<SceneryDizBean> {

    /**
     * Written first by writeToParcel and read first by the Parcel constructor, so it must stay
     * first in both.
     */
    private int productId;
    private String productStar;
    private int productPrice;
    private String address;
    private String phone;
    private String openDate;
    private int isBeen;
    private int articleId;
    private String articleTitle;
    private String articleBrief;

    private String expertSign;
    private String audioIntro;

    /**
     * The element type is the nested articleImage, which is Parcelable, and that is what lets this
     * list go through writeTypedList and createTypedArrayList.
     */
    private ArrayList<articleImage> articleImageUrls;
    /**
     * Audio is not Parcelable and this list is never written to the parcel, so it is null on any
     * instance rebuilt from one.
     */
    private ArrayList<Audio> articleAudio;
    private String articleFavNum;
    private String articleIsFav;
    private String expertName;
    private String expertIcon;
    /**
     * This list and the next three hold non-Parcelable types and are left out of writeToParcel, so
     * they do not survive a parcel round trip.
     */
    private ArrayList<SubArticle> subArticles;
    private ArrayList<WonderfulSpot> subProducts;
    private ArrayList<ScenicAreaComment> comments;
    private ArrayList<scenicAreaTag> productTags;
    private String belongPointName;
    /**
     * Set only through setExpertId; it is not parceled, so it reads 0 after a round trip.
     */
    private int  expertId;
    private String tips;
    private String shareUrl;
    private String shareImg;
    /**
     * Stored as an int with no meaning attached by this class; it is outside the parcel, like the
     * fields after it.
     */
    private int  selling;
    //经纬度
    private String longitude;
    /**
     * Kept as strings, so callers must parse them before using them as numbers; a null or
     * non-numeric value is passed through unchanged.
     */
    private String latitude;

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel hands off to
     * the Parcel constructor, and newArray only allocates an array of the requested length filled
     * with nulls.
     */
    public static final Creator<SceneryDizBean> CREATOR = new Creator<SceneryDizBean>() {
        @Override
        public SceneryDizBean createFromParcel(Parcel in) {
            return new SceneryDizBean(in);
        }

        @Override
        public SceneryDizBean[] newArray(int size) {
            return new SceneryDizBean[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel writes them: an int, a string, an int, three
     * strings, two ints, three strings, the image list, then four strings. Adding or moving a read
     * here without the same change there shifts every later read onto the wrong value. Because
     * this is the only declared constructor, Java supplies no no-arg constructor.
     */
    protected SceneryDizBean(Parcel in) {
        productId = in.readInt();
        productStar = in.readString();
        productPrice = in.readInt();
        address = in.readString();
        phone = in.readString();
        openDate = in.readString();
        isBeen = in.readInt();
        articleId = in.readInt();
        articleTitle = in.readString();
        articleBrief = in.readString();
        expertSign = in.readString();
        // createTypedArrayList returns null when a null list was written (length marker -1);
        // otherwise it builds each element through articleImage.CREATOR.
        articleImageUrls = in.createTypedArrayList(articleImage.CREATOR);
        // audioIntro is read after the image list, not in field-declaration order, because
        // writeToParcel writes it in that position.
        audioIntro=in.readString();
        articleFavNum = in.readString();
        articleIsFav = in.readString();
        expertName = in.readString();
        expertIcon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productId);
        dest.writeString(productStar);
        dest.writeInt(productPrice);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(openDate);
        dest.writeInt(isBeen);
        dest.writeInt(articleId);
        dest.writeString(articleTitle);
        dest.writeString(articleBrief);
        dest.writeString(expertSign);
        // A null list is written as a -1 length marker, so the reader gets null back rather than
        // an empty list.
        dest.writeTypedList(articleImageUrls);
        dest.writeString(audioIntro);
        dest.writeString(articleFavNum);
        dest.writeString(articleIsFav);
        dest.writeString(expertName);
        dest.writeString(expertIcon);
    }

    /**
     * Plain holder for one audio clip; it does not implement Parcelable, which is why articleAudio
     * and SubArticle.audio cannot be parceled as they stand.
     */
    public static class Audio {
        private String intro;
        private String name;
        private String url;
        private String duration;
        /**
         * Play state kept beside the clip data and changed through setIsplay; the class itself
         * attaches no meaning to its values.
         */
        private int isplay;

        @Override
        public String toString() {
            // Prints intro, name, url and duration but leaves out isplay, so two clips that differ
            // only in that field print the same text.
            return "Audio{" +
                    "intro='" + intro + '\'' +
                    ", name='" + name + '\'' +
                    ", url='" + url + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }

        public int getIsplay() {
            return isplay;
        }

        public void setIsplay(int isplay) {
            this.isplay = isplay;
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

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * Image entry that implements Parcelable so the outer articleImageUrls list can be flattened;
     * its only constructor takes a Parcel, so Java adds no no-arg constructor.
     */
    public static class articleImage implements Parcelable {
        private String intro;
        private String name;
        private String url;

        /**
         * Reads intro, name and url in the same order writeToParcel writes them; the two methods
         * must change together.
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

        public String getUrl() {
            // Treats null and "" alike and returns "" for both, so callers always get a non-null
            // string; a non-empty url is returned unchanged. The intro and name getters have no
            // such guard and may return null.
            if (TextUtils.isEmpty(url)){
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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(intro);
            dest.writeString(name);
            dest.writeString(url);
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each list
         * element.
         */
        public static final Creator<articleImage> CREATOR = new Creator<articleImage>() {
            @Override
            public articleImage createFromParcel(Parcel in) {
                return new articleImage(in);
            }

            @Override
            public articleImage[] newArray(int size) {
                return new articleImage[size];
            }
        };
    }

    /**
     * One section of the article with its own text, audio and images, plus position strings in
     * dimension and longitude; it is not Parcelable.
     */
    public static class SubArticle {
        private String dimension;
        private String longitude;
        private String secIndex;
        private String contentType;
        private String content;
        private String title;
        private ArrayList<Audio> audio;
        /**
         * Reuses articleImage, so getUrl on these entries also turns a null url into "".
         */
        private ArrayList<articleImage> imageUrls;

        public String getSecIndex() {
            return secIndex;
        }

        public void setSecIndex(String secIndex) {
            this.secIndex = secIndex;
        }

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


    }

    /**
     * Related spot shown with the main one; it keeps both a pictures field and a picture field,
     * and only getPicture normalizes its value.
     */
    public static class WonderfulSpot {

        private String pictures;
        private int articleId;
        private String title;
        private String intro;
        /**
         * A String here, while the outer productId is an int, so comparing the two needs a
         * conversion.
         */
        private String productId;
        private String picture;

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPicture() {

                // Returns "" for a null or empty picture, so image loaders are never handed null;
                // getPictures returns its value raw, null included.
                if (TextUtils.isEmpty(picture)){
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
     * One comment on an article; commentStar is a plain int and commentTime is an unparsed string,
     * with no range or format checks anywhere in the class.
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
     * Id and name pair for one tag; the id is a primitive int, so an unset tag reads as 0.
     */
    public static class scenicAreaTag {
        private int  tagId;
        private String  tagName;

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



    public int getProductId() {
        return productId;
    }

    public String getProductStar() {
        return productStar;
    }

    public int getProductPrice() {
        return productPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this bean;
     * it is null unless something assigns it.
     */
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
        // The same list reference that writeToParcel flattens; a null here comes back as null
        // after a parcel round trip.
        return articleImageUrls;
    }

    public ArrayList<Audio> getArticleAudio() {
        // Not parceled, so on an instance rebuilt from a Parcel this returns null.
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
        // Returns the live list; like subProducts and comments, it is null on any instance rebuilt
        // from a Parcel.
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
        // Stores the caller's list by reference, so later changes to that list also change what
        // writeToParcel writes.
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
        // Stores the list by reference; only in-process use keeps it, since it is not written to
        // the parcel.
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
        // Stored as given; not parceled, so it reads null after a round trip.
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
        // Returned raw, so a null share link reaches the caller as null; it does not survive
        // parceling.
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
        // Returns the stored int unchanged; 0 is both the default and the value left after a
        // parcel round trip.
        return selling;
    }

    public void setSelling(int selling) {
        this.selling = selling;
    }


    public String getLongitude() {
        // Returns the raw string, null included; it is not parceled, so a rebuilt instance reads
        // null here.
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLongitude(String longitude) {
        // Accepts any string without validation; parsing and range checks fall to the code that
        // reads the coordinates.
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

}
