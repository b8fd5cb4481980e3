package com.evrator.baidaitravel.ui.hotel.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * 民宿筛选条件: the cities that have homestays (citysList), the theme tags (topicTagsList) and the
 * price ranges (pricingSchemeList).
 */
public class FeatureHotelAllTagsBean extends BaseBean<FeatureHotelAllTagsBean> {

    private ArrayList<CitysListBean> citysList;
    private ArrayList<TopicTagsListBean> topicTagsList;
    private ArrayList<PricingSchemeListBean> pricingSchemeList;

    public ArrayList<CitysListBean> getCitysList() {
        return citysList;
    }

    public ArrayList<TopicTagsListBean> getTopicTagsList() {
        return topicTagsList;
    }

    public ArrayList<PricingSchemeListBean> getPricingSchemeList() {
        return pricingSchemeList;
    }

    public static class CitysListBean {
        private String areaId;
        private String areaName;
        private int count;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getCount() {
            return count;
        }
    }

    public static class TopicTagsListBean {
        private String tagId;
        private String tagName;
        private int count;

        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public int getCount() {
            return count;
        }
    }

    public static class PricingSchemeListBean {
        private String tagId;
        private String tagName;

        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }
    }
}
