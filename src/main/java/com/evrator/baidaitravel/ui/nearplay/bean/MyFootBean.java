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
    }
}
