package com.evrator.baidaitravel.ui.food.bean;

import java.util.ArrayList;

/**
 * 旅游攻略详情 评论
 */
public class ArticleDetailCommentBean implements IArticleDetailBean {

    private int articleid;
    private String articleTitle;
    private String produceType;
    private ArrayList<FoodArticleBean.ScenicAreaComment> comments;

    public int getArticleid() {
        return articleid;
    }

    public void setArticleid(int articleid) {
        this.articleid = articleid;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getProduceType() {
        return produceType;
    }

    public void setProduceType(String produceType) {
        this.produceType = produceType;
    }

    public ArrayList<FoodArticleBean.ScenicAreaComment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<FoodArticleBean.ScenicAreaComment> comments) {
        this.comments = comments;
    }
}
