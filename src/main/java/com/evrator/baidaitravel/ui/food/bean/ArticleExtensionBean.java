package com.evrator.baidaitravel.ui.food.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * A store article (spotsArticleApi/storeDetail.htm): title, type, author, intro, head image and
 * the HTML body.
 */
public class ArticleExtensionBean extends BaseBean<ArticleExtensionBean> {

    private String storeTitle;
    private String storeType;
    private String storeImg;
    private String author;
    private String intro;
    private String htmlContent;

    public String getStoreTitle() {
        return storeTitle;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getStoreImg() {
        return storeImg;
    }

    public String getAuthor() {
        return author;
    }

    public String getIntro() {
        return intro;
    }

    public String getHtmlContent() {
        return htmlContent;
    }
}
