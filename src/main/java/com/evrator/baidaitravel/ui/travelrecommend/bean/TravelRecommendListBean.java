package com.evrator.baidaitravel.ui.travelrecommend.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * One recommended itinerary of travelLineApi/travelLineList.htm; data is the list of them.
 */
public class TravelRecommendListBean extends BaseBean<ArrayList<TravelRecommendListBean>> {

    private int articleId;
    private String title;
    private String intro;
    private String picture;

    public int getArticleId() {
        return articleId;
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
}
