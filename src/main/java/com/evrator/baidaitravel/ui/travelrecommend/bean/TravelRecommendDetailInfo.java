package com.evrator.baidaitravel.ui.travelrecommend.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one recommended itinerary (travelLineApi/travelLineDetail.htm): header fields and one
 * entry per day in lineList.
 */
public class TravelRecommendDetailInfo extends BaseBean<TravelRecommendDetailInfo.DataEntity> {

    public static class DataEntity {
        private String title;
        private String picture;
        private String introduction;
        private String setOut;
        private String tripDay;
        private String shareUrl;
        private String shareImg;
        private List<LineArrayListEntity> lineList;

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getSetOut() {
            return setOut;
        }

        public String getTripDay() {
            return tripDay;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareImg() {
            return shareImg;
        }

        public List<LineArrayListEntity> getLineList() {
            return lineList;
        }

        public static class LineArrayListEntity {
            private String lineTitle;
            private String content;
            private ArrayList<String> pictures;

            public String getLineTitle() {
                return lineTitle;
            }

            public String getContent() {
                return content;
            }

            public ArrayList<String> getPictures() {
                return pictures;
            }
        }
    }
}
