package com.evrator.baidaitravel.ui.topic.bean;

import com.evrator.baidaitravel.ui.main.destination.bean.ArticleInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the theme list: the theme kinds and the adverts of the chosen kind. It declares the
 * envelope itself because the presenter reads data as a field.
 */
public class NewTopicListBean {

    private int code;
    public DataEntity data;

    public int getCode() {
        return code;
    }

    public static class DataEntity {
        private ArrayList<AdvertThemeKindListEntity> advertThemeKindList;
        private ArrayList<AdvertisementsEntity> advertisements;

        public ArrayList<AdvertThemeKindListEntity> getAdvertThemeKindList() {
            return advertThemeKindList;
        }

        public ArrayList<AdvertisementsEntity> getAdvertisements() {
            return advertisements;
        }

        public static class AdvertThemeKindListEntity {
            private int kindId;
            private String kindTitle;

            public int getKindId() {
                return kindId;
            }

            public String getKindTitle() {
                return kindTitle;
            }
        }

        public static class AdvertisementsEntity {
            private String advertImage;
            private String advertTitle;
            private int thementKindTag;
            private int targetType;
            private String targetValue;
            private List<ArticleInfoBean> param;

            public String getAdvertImage() {
                return advertImage;
            }

            public String getAdvertTitle() {
                return advertTitle;
            }

            public int getThementKindTag() {
                return thementKindTag;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getTargetValue() {
                return targetValue;
            }

            public List<ArticleInfoBean> getParam() {
                return param;
            }
        }
    }
}
