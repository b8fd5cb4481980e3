package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * Dictionary entries of one type (e.g. the service phone).
 */
public class DictBean extends BaseBean<DictBean> {

    private List<PageDataBean> pageData;

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public static class PageDataBean {
        private String codeX;
        private String description;

        public String getCodeX() {
            return codeX;
        }

        public String getDescription() {
            return description;
        }
    }
}
