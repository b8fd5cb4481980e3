package com.evrator.baidaitravel.ui.nearplay.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * A page of the member's footprints (places marked "been here"); data is the list of places.
 */
public class MyFootBean extends BaseBean<ArrayList<MyFootBean.DataEntity>> {

    public static class DataEntity {

        private String title;
        private String picture;
        private String star;
        private String province;
        private String city;
        private String myComment;
        private int articleId;
        private String productType;

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getStar() {
            return star;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getMyComment() {
            return myComment;
        }

        public void setMyComment(String myComment) {
            this.myComment = myComment;
        }

        public int getArticleId() {
            return articleId;
        }

        public String getProductType() {
            return productType;
        }
    }
}
