package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 精彩课程详情 (splendidCurriculum/findSplend)
 */
public class ChargeLessonDetailBean extends BaseBean<ChargeLessonDetailBean> {
    private SplendidCurriculumBean splendidCurriculum;
    private List<VideoBean> video;

    public SplendidCurriculumBean getSplendidCurriculum() {
        return splendidCurriculum;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public static class SplendidCurriculumBean {
        private int id;
        private String title;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

    }

    public static class VideoBean {
        private int id;
        private String title;
        private String type;
        private int state;
        private String url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public int getState() {
            return state;
        }

        public String getUrl() {
            return url;
        }

    }
}
