package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 精彩课程列表 (splendidCurriculum/find)
 */
public class ChargeLessonListBean extends BaseBean<ChargeLessonListBean> {
    private List<PageDataBean> pageData;

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public static class PageDataBean extends ItemImageAndTextBean {
        private int id;
        private String title;
        private String subtitle;
        private String thumb;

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

    }
}
