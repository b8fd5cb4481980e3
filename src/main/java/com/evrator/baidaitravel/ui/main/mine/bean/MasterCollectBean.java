package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of the article favourite list (articleFavApi/articleFavList.htm) and of its cancel call.
 */
public class MasterCollectBean extends BaseBean<List<MasterCollectBean.DataEntity>> {

    public static class DataEntity {
        private int articleId;
        private String articleType;
        private String title;
        private String intro;
        private String pictures;
        private String star;

        public int getArticleId() {
            return articleId;
        }

        public String getArticleType() {
            return articleType;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getPictures() {
            return pictures;
        }

        public String getStar() {
            return star;
        }
    }
}
