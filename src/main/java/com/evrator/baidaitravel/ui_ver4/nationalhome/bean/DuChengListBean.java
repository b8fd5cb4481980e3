package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 读城中国城市文章列表 (cityArticle/find)
 */
public class DuChengListBean extends BaseBean<DuChengListBean> {
    private List<PageDataBean> pageData;

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public static class PageDataBean {
        private int id;
        private String title;
        private String subtitle;
        private String thumb;
        private String thumbBig;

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

        public String getThumbBig() {
            return thumbBig;
        }

    }
}
