package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 我的收藏: one page of favourites.
 */
public class CollectionBean extends BaseBean<CollectionBean> {

    private List<PageDataBean> pageData;

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public static class PageDataBean {
        private String sourceId;
        private String subtitle;
        private String thumb;
        private String title;
        private String type;
        private String url;

        public String getSourceId() {
            return sourceId;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
