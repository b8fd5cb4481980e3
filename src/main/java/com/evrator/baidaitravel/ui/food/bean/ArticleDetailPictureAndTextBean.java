/*
 * Holds one text-and-image block of a travel-guide detail page: content, title, content type and
 * image list, each stored and returned unchanged through plain accessors.
 */
package com.evrator.baidaitravel.ui.food.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 旅行攻略详情：图文内容
 */

public class ArticleDetailPictureAndTextBean implements IArticleDetailBean,Serializable {

    //图文内容
    private String content;
    //图文标题
    private String title;
    //图文配图
    private ArrayList<FoodArticleBean.articleImage> imageUrls;

    /**
     * contentType is a free String, and this class checks no allowed values. Java serialization of
     * the bean also needs the articleImage elements of imageUrls to be serializable.
     */
    private  String contentType;



    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrls(ArrayList<FoodArticleBean.articleImage> imageUrls) {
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

    public ArrayList<FoodArticleBean.articleImage> getImageUrls() {
        return imageUrls;
    }

    public String getContentType() {
        return contentType;
    }
}
