package com.evrator.baidaitravel.ui.travelline.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * Detail of one trip (tripApi/tripDetail.htm) or study tour (tourStudyApi/tourStudyDetail.htm):
 * the day plan, the four notice sections and what booking needs (productId, psId, limitNum,
 * price).
 */
public class TravelDetailBean extends BaseBean<TravelDetailBean.DataBean> {

    public static class DataBean {
        private String title;
        private String picture;
        private String introduction;
        private String setOut;
        private String tripDay;
        private double price;
        private int productId;
        private int psId;
        private int limitNum;
        private String shareUrl;
        private String shareImg;
        private List<DaysBean> days;
        private List<KeyValueBean> fees;
        private List<KeyValueBean> noFees;
        private List<KeyValueBean> reserve;
        private List<KeyValueBean> refund;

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

        public double getPrice() {
            return price;
        }

        public int getProductId() {
            return productId;
        }

        public int getPsId() {
            return psId;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareImg() {
            return shareImg;
        }

        public List<DaysBean> getDays() {
            return days;
        }

        public List<KeyValueBean> getFees() {
            return fees;
        }

        public List<KeyValueBean> getNoFees() {
            return noFees;
        }

        public List<KeyValueBean> getReserve() {
            return reserve;
        }

        public List<KeyValueBean> getRefund() {
            return refund;
        }
    }

    public static class DaysBean {
        private int dayIndex;
        private String dayTitle;
        private List<ItemsBean> items;

        public int getDayIndex() {
            return dayIndex;
        }

        public String getDayTitle() {
            return dayTitle;
        }

        public List<ItemsBean> getItems() {
            return items;
        }
    }

    public static class ItemsBean {
        private String contentType;
        private String text;
        private List<ImageUrlsBean> imageUrls;

        public String getContentType() {
            return contentType;
        }

        public String getText() {
            return text;
        }

        public List<ImageUrlsBean> getImageUrls() {
            return imageUrls;
        }
    }

    public static class ImageUrlsBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class KeyValueBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
