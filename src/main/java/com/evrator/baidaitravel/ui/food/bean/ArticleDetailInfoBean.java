/*
 * Holds the header block of a travel-guide detail page: article title, brief, author data, head
 * image and favourites, plus data for a linked product such as name, rating, price, tags, address,
 * hours, coordinates and hotel prices. Each field is a plain value set and read through matching
 * setters and getters with no checks or conversion, so unset ints read 0 and unset Strings and
 * lists read null. It implements IArticleDetailBean, the type shared by the other article detail
 * item beans here.
 */
package com.evrator.baidaitravel.ui.food.bean;

import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryTypeThree;
import com.evrator.baidaitravel.ui.scenicspot.bean.TblImg;

import java.util.ArrayList;

/**
 * 旅行攻略详情：标题，作者等信息
 */

public class ArticleDetailInfoBean implements IArticleDetailBean {

    //文章标题
    private String articleTitle;
    //文章简介
    private String articleBrief;
    //作者个性签名
    private String expertSign;
    //作者
    private String expertName;
    //作者头像
    private String expertIcon;
    //作者Id
    private int expertId;
    //头图
    private String headImg;
    //文章配图
    private ArrayList<FoodArticleBean.articleImage> articleImageUrls;
    //文章收藏数量
    private String articleFavNum;
    //文章是否已经被收藏
    private String articleIsFav;


    //产品类型
    private String productType;
    //商户名称
    private String productName;
    //商户id
    private int productId;
    //点评
    private String productStar;
    //价格
    private String productPrice;
    //标签
    private ArrayList<SceneryDizBeanNew.scenicAreaTag> productTags;

    /**
     * A list of TblImg kept apart from articleImageUrls; the setter stores the passed list itself,
     * so later changes to that list show through the getter.
     */
    private ArrayList<TblImg> tblImgs;


    //当前页面的销售类型
    private int selling;


    /**
     * A list of SceneryTypeThree items held under the name video; it stays null until setVideo is
     * called, so readers must check for null before iterating.
     */
    private ArrayList<SceneryTypeThree> video;
    //地址
    private String address;
    //电话
    private String phone;
    //开放时间
    private String openDate;


    /**
     * Hotel prices are stored as Strings, not numbers, so any formatting or parsing is left to the
     * code that reads them; the bean does not tie them to isHostel.
     */
    private String hostelMinPrice;

    private String hostelVIPPrice;

    //是否是酒店  0-否  1-是
    private int isHostel;


    //特色酒店
    private ArrayList<FoodArticleBean.FetureHotelDetial> fetureHotelDetials;

    //经纬度
    private String latitude;
    /**
     * Latitude and longitude are Strings set separately, so one can be null while the other is
     * set; consumers must parse and check both before using them as coordinates.
     */
    private String longitude;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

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

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }


    /**
     * Returns the stored list reference, not a copy; its element type is the tag class from
     * SceneryDizBeanNew.
     */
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


    /**
     * Stores the list reference as passed without copying, so the caller and this bean share it.
     */
    public void setArticleImageUrls(ArrayList<FoodArticleBean.articleImage> articleImageUrls) {
        this.articleImageUrls = articleImageUrls;
    }

    public void setArticleFavNum(String articleFavNum) {
        this.articleFavNum = articleFavNum;
    }

    /**
     * The favourite flag and count are both Strings with no format enforced, so they are returned
     * exactly as supplied.
     */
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

    public ArrayList<FoodArticleBean.articleImage> getArticleImageUrls() {
        return articleImageUrls;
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


    /**
     * The selling value has no fixed range in this class; any int is kept, and an unset value
     * reads 0.
     */
    public int getSelling() {
        return selling;
    }

    public void setSelling(int selling) {
        this.selling = selling;
    }

    public ArrayList<SceneryTypeThree> getVideo() {
        return video;
    }

    public void setVideo(ArrayList<SceneryTypeThree> video) {
        this.video = video;
    }


    public ArrayList<FoodArticleBean.FetureHotelDetial> getFetureHotelDetials() {
        return fetureHotelDetials;
    }

    public void setFetureHotelDetials(ArrayList<FoodArticleBean.FetureHotelDetial> fetureHotelDetials) {
        this.fetureHotelDetials = fetureHotelDetials;
    }


    public void setHostelVIPPrice(String hostelVIPPrice) {
        this.hostelVIPPrice = hostelVIPPrice;
    }


    /**
     * Per the field comment, 0 means no and 1 means yes; setIsHostel accepts any int unchecked, so
     * values outside 0 and 1 pass through as given.
     */
    public int getIsHostel() {
        return isHostel;
    }


    public void setHostelMinPrice(String hostelMinPrice) {
        this.hostelMinPrice = hostelMinPrice;
    }

    public String getHostelMinPrice() {
        return hostelMinPrice;
    }

    public String getHostelVIPPrice() {
        return hostelVIPPrice;
    }

    public void setIsHostel(int isHostel) {
        this.isHostel = isHostel;
    }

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
     * A tag pair of an int id and a name; they read 0 and null until set.
     */
    public static class ScenicAreaTag {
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


}
