package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of the drafts list (articleFavApi/articleFavList.htm): one row per article.
 */
public class MyDraftBean extends BaseBean<List<MyDraftBean.DataEntity>> {

    public static class DataEntity {
        private String title;
        private String pictures;
        private String favTime;

        public String getTitle() {
            return title;
        }

        public String getPictures() {
            return pictures;
        }

        public String getFavTime() {
            return favTime;
        }
    }
}
