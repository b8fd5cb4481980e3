package com.evrator.baidaitravel.ui.community.bean;

/**
 * 搜索结果中的专题; readMore marks the row that opens the full list of topics
 */
public class SearchNewTopicBean implements ICommunityBean {
    private int topicId;
    private String title;
    private String imageUrl;
    private String intro;
    private boolean readMore;

    public int getTopicId() {
        return topicId;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntro() {
        return intro;
    }

    public boolean isReadMore() {
        return readMore;
    }

    public void setReadMore(boolean readMore) {
        this.readMore = readMore;
    }

}
