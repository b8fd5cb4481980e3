package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 首页百代榜单 (activity/find)
 */
public class NationalHomeBangDanBean extends BaseBean<NationalHomeBangDanBean> {
    private List<NotFinishBean> notFinish;
    private FristDatasBean fristDatas;
    private WeeklyBean weekly;
    private List<OtherTopBean> otherTop;
    private List<RecommendRouteBean> recommendRoute;

    public List<NotFinishBean> getNotFinish() {
        return notFinish;
    }

    public FristDatasBean getFristDatas() {
        return fristDatas;
    }

    public WeeklyBean getWeekly() {
        return weekly;
    }

    public List<OtherTopBean> getOtherTop() {
        return otherTop;
    }

    public List<RecommendRouteBean> getRecommendRoute() {
        return recommendRoute;
    }

    public static class NotFinishBean extends ItemImageAndTextBean {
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

    public static class FristDatasBean extends ItemImageAndScrollBean {
        private FristActivityBean fristActivity;
        private List<FristActivityDatasBean> fristActivityDatas;
        private SubConfigBean subConfig;

        public FristActivityBean getFristActivity() {
            return fristActivity;
        }

        public List<FristActivityDatasBean> getFristActivityDatas() {
            return fristActivityDatas;
        }

        public SubConfigBean getSubConfig() {
            return subConfig;
        }

        public static class FristActivityBean {
            private int id;
            private String title;
            private String subtitle;
            private String thumb;
            private String url;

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

            public String getUrl() {
                return url;
            }

        }

        public static class FristActivityDatasBean {
            private int id;
            private int aid;
            private int itemId;
            private String title;
            private String subtitle;
            private String reason;
            private String thumb;
            private int votes;

            public int getId() {
                return id;
            }

            public int getAid() {
                return aid;
            }

            public int getItemId() {
                return itemId;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getReason() {
                return reason;
            }

            public String getThumb() {
                return thumb;
            }

            public int getVotes() {
                return votes;
            }

        }

        public static class SubConfigBean {
            private String show_vote;

            public String getShow_vote() {
                return show_vote;
            }

        }

    }

    public static class WeeklyBean extends ItemImageAndTextBean {
        private int id;
        private String title;
        private String subtitle;
        private String thumbBig;
        private String start_time;
        private String url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getThumbBig() {
            return thumbBig;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUrl() {
            return url;
        }

    }

    public static class OtherTopBean {
        private int id;
        private String title;
        private String subtitle;
        private String thumb;
        private String start_time;
        private String url;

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

        public String getUrl() {
            return url;
        }

    }

    public static class RecommendRouteBean extends ItemImageAndText2Bean {
        private int id;
        private String name;
        private String sub_title;
        private int adult_price;
        private String enter_img;
        private String enter_img_big;
        private String share_img;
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

        public String getShare_img() {
            return share_img;
        }

        public String getUrl() {
            return url;
        }

    }
}
