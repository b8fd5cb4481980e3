package com.evrator.baidaitravel.ui.map.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * 地图标注: data is the list of places to mark (mapApi/mapList.htm, mapApi/mapDetail.htm).
 */
public class IMapBean extends BaseBean<ArrayList<IMapBean.DataEntity>> {

    public static class DataEntity {
        private int productId;
        private String productType;
        private String productName;
        private int articleId;
        private String address;
        private String imgUrl;
        private String latitude;
        private String longtitude;
        private String distance;
        private int hasAudio;
        private String collections;

        public int getProductId() {
            return productId;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductName() {
            return productName;
        }

        public int getArticleId() {
            return articleId;
        }

        public String getAddress() {
            return address;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongtitude() {
            return longtitude;
        }

        public String getDistance() {
            return distance;
        }

        public int getHasAudio() {
            return hasAudio;
        }

        public String getCollections() {
            return collections;
        }
    }
}
