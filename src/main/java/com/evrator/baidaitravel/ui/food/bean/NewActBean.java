/*
 * Models the latest-activity response: a status code and message plus one Deta payload with the
 * activity's title, schedule, place, fees, sharing data and body. The body arrives as contents
 * blocks, each a type with a list of values. FoodArticleModelImpl flattens these into contentList
 * entries, one per value, and stores them through setContentListArryList for display.
 */
package com.evrator.baidaitravel.ui.food.bean;

import java.util.ArrayList;

/**
 * des 最新的活动
 */

public class NewActBean {

    /**
     * This class never assigns code, msg or data, so their values come only from whatever builds
     * the object.
     */
    private int code;
    private String msg;

    private Deta data;


    /**
     * Returns the data field as is, so this is null until something assigns it.
     */
    public Deta getDeta() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Non-static inner class, so each Deta instance is tied to an enclosing NewActBean; its date,
     * time, fee and flag values are all kept as raw strings.
     */
    public class Deta {
        private String isBuy;
        private String productId;

        private String activityTitle;
        private String activityIntroduction;//简介
        private String activityType;
        private String activityStartDate;
        private String activityEndDate;
        private String activityStartTime;//周五  19:00
        private String activityEndTime;
        private String activityAddress;
        private String activityHost;
        private String shareUrl;
        private String shareImg;
        private String activityFeeType;
        private String activityFeeStart;
        private String activityFeeEnd;
        private String activityId;
        private ArrayList<String> topImageUrl;//顶部banner
        private ArrayList<contents> content;
        private ArrayList<contentList> contentListArryList;
        private String tips;

        public String getTips() {
            return tips;
        }

        public String getProductId() {
            return productId;
        }

        /**
         * Never returns null: if no list is set, it creates and stores an empty one, so later
         * calls and any caller that adds to it share that same list.
         */
        public ArrayList<contentList> getContentListArryList() {
            if(contentListArryList==null){
                contentListArryList=new ArrayList<>();
                return contentListArryList;
            }
            return contentListArryList;
        }

        /**
         * Replaces the list outright; passing null makes the next getter call create a fresh empty
         * one.
         */
        public void setContentListArryList(ArrayList<contentList> contentListArryList) {
            this.contentListArryList = contentListArryList;
        }

        /**
         * Returns the raw content blocks as received, with no lazy fallback, so unlike
         * getContentListArryList this can be null.
         */
        public ArrayList<contents> getContents() {
            return content;
        }

        public String getActivityType() {
            return activityType;
        }


        public String getActivityTitle() {
            return activityTitle;
        }

        public String getActivityStartDate() {
            return activityStartDate;
        }

        public String getActivityIntroduction() {
            return activityIntroduction;
        }

        public ArrayList<String> getTopImageUrl() {
            return topImageUrl;
        }

        public String getActivityFeeEnd() {
            return activityFeeEnd;
        }

        public String getActivityFeeStart() {
            return activityFeeStart;
        }

        public String getActivityFeeType() {
            return activityFeeType;
        }

        public String getActivityAddress() {
            return activityAddress;
        }

        public String getActivityEndDate() {
            return activityEndDate;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public String getActivityHost() {
            return activityHost;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }

    /**
     * One flattened body entry; it is static, so it can be created without a NewActBean, as the
     * flattening code does.
     */
    public static class contentList {

        private int type;//1,文字，2图片
        private String text;
        /**
         * The flattening in FoodArticleModelImpl fills only text and type, so url stays null for
         * those entries.
         */
        private String url;

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One content block as received: a single type shared by every string in value.
     */
    public static class contents {

        private int type;//1,文字，2图片
        private ArrayList<String> value;

        public ArrayList<String> getValue() {
            return value;
        }

        public int getType() {
            return type;
        }


    }
}
