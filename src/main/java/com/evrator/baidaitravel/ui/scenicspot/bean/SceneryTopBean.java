/*
 * Holds a flat set of scenic spot header values: product facts, the expert article with its images
 * and audio, the expert's identity, header and carousel images, selling, and lists of
 * SceneryTypeTwo and SceneryTypeThree items under audio and video. Its fields repeat same-named
 * ones in SceneryDizBeanNew and use that class's scenicAreaTag and articleImage element types, so
 * lists taken from one bean can be set on the other unchanged. Every method is a plain getter or
 * setter with no checks or fallbacks. It declares no parcel methods of its own.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import java.util.ArrayList;

public class SceneryTopBean implements ISceneryBean {
    private int productId;
    private String productStar;
    private int productPrice;
    /**
     * Typed with SceneryDizBeanNew.scenicAreaTag, not with the ScenicAreaTag nested at the end of
     * this class, so it accepts the detail bean's tag list directly.
     */
    private ArrayList<SceneryDizBeanNew.scenicAreaTag> productTags;
    private String address;
    private String phone;
    private String openDate;
    private String articleTitle;
    private String articleBrief;
    private String expertSign;

    private String articleFavNum;
    private String articleIsFav;
    private String expertName;
    private String expertIcon;
    private int expertId;
    private String headImg;
    private ArrayList<TblImg> tblImgs;
    private String productName;
    private int selling;
    /**
     * Shares its name with SceneryDizBeanNew.audioIntro and is set and read the same way, through
     * a plain setter and getter.
     */
    private String audioIntro;
    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductStar() {
        return productStar;
    }

    public void setProductStar(String productStar) {
        this.productStar = productStar;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public ArrayList<SceneryDizBeanNew.scenicAreaTag> getProductTags() {
        return productTags;
    }

    public void setProductTags(ArrayList<SceneryDizBeanNew.scenicAreaTag> productTags) {
        this.productTags = productTags;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setArticleBrief(String articleBrief) {
        this.articleBrief = articleBrief;
    }

    public void setExpertSign(String expertSign) {
        this.expertSign = expertSign;
    }

    public void setArticleImageUrls(ArrayList<SceneryDizBeanNew.articleImage> articleImageUrls) {
        this.articleImageUrls = articleImageUrls;
    }

    public void setArticleAudio(ArrayList<Audio> articleAudio) {
        this.articleAudio = articleAudio;
    }

    public void setAudioIntro(String audioIntro) {
        this.audioIntro = audioIntro;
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

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setTblImgs(ArrayList<TblImg> tblImgs) {
        this.tblImgs = tblImgs;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleBrief() {
        return articleBrief;
    }

    public String getExpertSign() {
        return expertSign;
    }

    public ArrayList<SceneryDizBeanNew.articleImage> getArticleImageUrls() {
        return articleImageUrls;
    }

    public ArrayList<Audio> getArticleAudio() {
        return articleAudio;
    }

    public String getAudioIntro() {
        return audioIntro;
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

    public int getExpertId() {
        return expertId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public ArrayList<TblImg> getTblImgs() {
        return tblImgs;
    }

    private ArrayList<Audio> articleAudio;

    /**
     * Same element type as SceneryDizBeanNew.articleImageUrls, so each item's getUrl returns ""
     * rather than null when its url is missing.
     */
    private ArrayList<SceneryDizBeanNew.articleImage> articleImageUrls;

    public int getSelling() {
        return selling;
    }

    public void setSelling(int selling) {
        this.selling = selling;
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

    /**
     * Same element types as SubData.audio and SubData.video in SceneryDizBeanNew, so those lists
     * can be assigned here as they are. Both stay null until set.
     */
    private ArrayList<SceneryTypeTwo> audio;
    private ArrayList<SceneryTypeThree> video;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Same shape as SceneryDizBeanNew.scenicAreaTag (an int tagId and a String tagName) but a
     * separate type. A list of these cannot be assigned to productTags, which is typed with the
     * detail bean's tag class.
     */
    public static class ScenicAreaTag {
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
}
