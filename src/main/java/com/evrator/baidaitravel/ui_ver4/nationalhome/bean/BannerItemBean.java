package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 首页轮播图与应用的地址配置 (carousel/findCarousel)
 */
public class BannerItemBean extends BaseBean<BannerItemBean> {
    private List<AdsBean> ads;
    private List<ConfigBean> config;

    public List<AdsBean> getAds() {
        return ads;
    }

    public List<ConfigBean> getConfig() {
        return config;
    }

    public static class AdsBean implements INationalHomeBean {
        private String title;
        private String subtitle;
        private String img;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }

    }

    public static class ConfigBean {
        private String codeX;
        private String value;

        public String getCodeX() {
            return codeX;
        }

        public String getValue() {
            return value;
        }

    }
}
