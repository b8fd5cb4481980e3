package com.evrator.baidaitravel.ui.travelline.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * One page of the study-tour list (tourStudyApi/tourStudyList.htm) or the trip list
 * (tripApi/tripList.htm): data is the list of entries.
 */
public class TravelLineData extends BaseBean<List<TravelLineData.DataBean>> {

    public static class DataBean {
        private int articleId;
        private String title;
        private String intro;
        private String picture;
        private double price;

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

        public double getPrice() {
            return price;
        }
    }
}
