package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 首页国家人文：直播与课程 (live/find)
 */
public class NationalHomeZhiboBean extends BaseBean<NationalHomeZhiboBean> {
    private List<LivesBean> lives;
    private List<CurriculumBean> curriculum;

    public List<LivesBean> getLives() {
        return lives;
    }

    public List<CurriculumBean> getCurriculum() {
        return curriculum;
    }

    public static class LivesBean extends ItemImageAndTextBean {
        private int id;
        private String title;
        private String subtitle;
        private String thumb;
        private String thumb_big;
        private String share_img;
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

        public String getShare_img() {
            return share_img;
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

    public static class CurriculumBean extends ItemImageAndTextBean {
        private int id;
        private String title;
        private String subtitle;
        private String thumb;
        private String created_time;
        private String video_url;
        private String free_video_url;
        private int state;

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

        public String getCreated_time() {
            return created_time;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getFree_video_url() {
            return free_video_url;
        }

        public int getState() {
            return state;
        }

    }
}
