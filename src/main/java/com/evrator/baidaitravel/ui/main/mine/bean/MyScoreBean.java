package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of beenPlaceApi/beenPlaceList.htm as the score list: the places the member has been to, with the member's comment.
 */
public class MyScoreBean extends BaseBean<List<MyScoreBean.DataEntity>> {

    public static class DataEntity {
        private String title;
        private String province;
        private String city;
        private String myComment;

        public String getTitle() {
            return title;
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
