package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 首页读城中国 (readerCity/find)
 */
public class NationalHomeDuChengBean extends BaseBean<NationalHomeDuChengBean> {
    private List<ReaderCitysBean> readerCitys;
    private List<RecommendRouteBean> recommendRoute;

    public List<ReaderCitysBean> getReaderCitys() {
        return readerCitys;
    }

    public List<RecommendRouteBean> getRecommendRoute() {
        return recommendRoute;
    }

    public static class ReaderCitysBean extends ItemImageAndText3Bean {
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
