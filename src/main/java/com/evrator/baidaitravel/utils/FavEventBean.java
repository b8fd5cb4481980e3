/*
 * Holds an article's favourite event: the article id, product type, a favourite state and an
 * unused count field. The id and type are fixed by the constructor, while the state can be changed
 * later.
 */
package com.evrator.baidaitravel.utils;

/**
 * FavEventBean <方案收藏订阅事件>
 *
 */

public class FavEventBean {
    /**
     * Starts at -1, but both constructors always overwrite it.
     */
    private int articleId = -1;
    private String productType = null;
    /**
     * 收藏数的变化量
     */
    private int articleFavNum;
    /**
     * 收藏状态
     */
    private int faved;


    /**
     * With this constructor the favourite state stays 0, so isFaved returns false.
     */
    public FavEventBean(int articleId, String productType) {
        this.articleId = articleId;
        this.productType = productType;
    }
    public FavEventBean(int articleId, String productType,int faved) {
        this.articleId = articleId;
        this.productType = productType;
        this.faved = faved;

    }

    public int getArticleId() {
        return articleId;
    }

    public String getProductType() {
        return productType;
    }

    public void setFaved(int faved) {
        this.faved = faved;
    }

    public int getFaved() {
        return faved;
    }


    /**
     * Any value other than 0 counts as favourited, so 1 and -1 both give true.
     */
    public boolean isFaved(){
       return  faved != 0;
    }
}
