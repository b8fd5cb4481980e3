package com.evrator.baidaitravel.ui.food.bean;

/**
 * 旅游攻略详情 提示
 */
public class ArticleDetailTipBean implements IArticleDetailBean {

    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
