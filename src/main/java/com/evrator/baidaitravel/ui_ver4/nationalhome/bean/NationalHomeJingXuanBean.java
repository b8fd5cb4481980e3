package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 首页精选 (index/find)
 */
public class NationalHomeJingXuanBean extends BaseBean<NationalHomeJingXuanBean> {
    private List<EntranceBean> entrance;
    private List<UnderwayActivityBean> underwayActivity;
    private PastActivityBean pastActivity;
    private List<RouteListBean> routeList;
    private List<UnderWayLiveBean> underWayLive;
    private List<CityArticlesBean> cityArticles;
    private List<SplendidsBean> splendids;

    public List<EntranceBean> getEntrance() {
        return entrance;
    }

    public List<UnderwayActivityBean> getUnderwayActivity() {
        return underwayActivity;
    }

    public PastActivityBean getPastActivity() {
        return pastActivity;
    }

    public List<RouteListBean> getRouteList() {
        return routeList;
    }

    public List<UnderWayLiveBean> getUnderWayLive() {
        return underWayLive;
    }

    public List<CityArticlesBean> getCityArticles() {
        return cityArticles;
    }

    public List<SplendidsBean> getSplendids() {
        return splendids;
    }

    public static class EntranceBean {
        private String title;
        private String sub_title;
        private int type_mold;

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public int getType_mold() {
            return type_mold;
        }

    }

    public static class UnderwayActivityBean {
        private int id;
        private String title;
        private String subtitle;
        private String thumb;
        private String start_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getThumb() {
            return thumb;
        }

        public String getStart_time() {
            return start_time;
        }

    }

    public static class PastActivityBean extends ItemTop20Bean {
    }

    public static class RouteListBean extends ItemImageAndScrollExpandBean {
        private RoutesBean recommend;

        public RoutesBean getRecommend() {
            return recommend;
        }

    }

    public static class UnderWayLiveBean {
        private int id;
        private String title;
        private String subtitle;
        private String thumb;
        private String thumb_big;
        private String live_type;
        private String start_time;
        private String end_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getThumb() {
            return thumb;
        }

        public String getThumb_big() {
            return thumb_big;
        }

        public String getLive_type() {
            return live_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

    }

    public static class CityArticlesBean {
        private int id;
        private String title;
        private String subtitle;
        private String thumb;
        private String thumb_big;
        private String share_img;
        private String created_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getThumb() {
            return thumb;
        }

        public String getThumb_big() {
            return thumb_big;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getCreated_time() {
            return created_time;
        }

    }

    public static class SplendidsBean extends ItemImageBean {
    }
}
