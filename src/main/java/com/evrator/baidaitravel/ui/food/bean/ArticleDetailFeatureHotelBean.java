package com.evrator.baidaitravel.ui.food.bean;

import java.util.ArrayList;

/**
 * 旅游攻略详情 民宿房型
 */
public class ArticleDetailFeatureHotelBean implements IArticleDetailBean {

    private int articleid;
    private String articleTitle;
    private String produceType;
    private ArrayList<FoodArticleBean.FetureHotelDetial> comments;

    public void setArticleid(int articleid) {
        this.articleid = articleid;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setProduceType(String produceType) {
        this.produceType = produceType;
    }

    public void setComments(ArrayList<FoodArticleBean.FetureHotelDetial> comments) {
        this.comments = comments;
    }
}
