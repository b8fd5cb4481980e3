/*
 * Carries the recommendation section of a travel-guide detail page: a hotel id, a goods list, and
 * a product id and type, read and written through plain accessors.
 */
package com.evrator.baidaitravel.ui.food.bean;

import java.util.ArrayList;

/**
 *  旅游攻略详情：推荐
 */

public class ArticleDetailRecommendBean implements IArticleDetailBean {

    //酒店Id
    private String hotelId;
    //商品列表
    private ArrayList<FoodArticleBean.BdRecommend> goods;
    //产品Id
    private int produceId;
    //产品类型
    private String produceType;




    /**
     * hotelId is a String while produceId is an int, so the two ids cannot be compared directly;
     * produceId reads 0 when never set.
     */
    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public ArrayList<FoodArticleBean.BdRecommend> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<FoodArticleBean.BdRecommend> goods) {
        this.goods = goods;
    }

    public int getProduceId() {
        return produceId;
    }

    public void setProduceId(int produceId) {
        this.produceId = produceId;
    }

    public String getProduceType() {
        return produceType;
    }

    public void setProduceType(String produceType) {
        this.produceType = produceType;
    }
}
