package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import java.util.List;

/**
 * TOP榜单：活动及其按票数排列的作品
 */
public class ItemTop20Bean implements INationalHomeBean {
    private ActivityBean activity;
    private List<ActivityItemBean> activityItem;
    private SubConfigBean subConfig;

    public ActivityBean getActivity() {
        return activity;
    }

    public List<ActivityItemBean> getActivityItem() {
        return activityItem;
    }

    public SubConfigBean getSubConfig() {
        return subConfig;
    }

    public static class ActivityBean {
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

    public static class ActivityItemBean {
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
