package com.evrator.baidaitravel.ui.community.bean;

/**
 * 搜索结果中的文章 (景点、酒店、美食、购物……); readMore marks the row that opens the full list of its kind
 */
public class SearchNewArticlesBean implements ICommunityBean {
    private int articleId;
    private String articleType;
    private String title;
    private String imageUrl;
    private String merchantName;
    private String intro;
    private String star;
    private String area;
    private String distance;
    private boolean readMore;

    public int getArticleId() {
        return articleId;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getIntro() {
        return intro;
    }

    public String getStar() {
        return star;
    }

    public String getArea() {
        return area;
    }

    public String getDistance() {
        return distance;
    }

    public boolean isReadMore() {
        return readMore;
    }

    public void setReadMore(boolean readMore) {
        this.readMore = readMore;
    }

}
