package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * A sub-spot of a scenic product (articleApi/subProductsList.htm); data is one page of them.
 */
public class WonderScenicBean extends BaseBean<List<WonderScenicBean>> {

    private int articleId;
    private int productId;
    private String title;
    private String intro;
    private String picture;
    private String productStar;

    public int getArticleId() {
        return articleId;
    }

    public int getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getPicture() {
        return picture;
    }

    public String getProductStar() {
        return productStar;
    }
}
