package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import java.util.List;

/**
 * 线路系列：首条大图，其余横向滚动
 */
public class ItemImageAndScrollExpandBean implements INationalHomeBean {
    private String seriesName;
    private String seriesThumb;
    private List<RoutesBean> routes;

    public String getSeriesName() {
        return seriesName;
    }

    public String getSeriesThumb() {
        return seriesThumb;
    }

    public List<RoutesBean> getRoutes() {
        return routes;
    }

    public void setRoutes(List<RoutesBean> routes) {
        this.routes = routes;
    }

    public static class RoutesBean {
        private int id;
        private String name;
        private String sub_title;
        private int adult_price;
        private String enter_img;
        private String enter_img_big;
        private String start_time;
        private String url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSub_title() {
            return sub_title;
        }

        public int getAdult_price() {
            return adult_price;
        }

        public String getEnter_img() {
            return enter_img;
        }

        public String getEnter_img_big() {
            return enter_img_big;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUrl() {
            return url;
        }

    }
}
