package com.evrator.baidaitravel.ui.web.api.parameterbean;

/**
 * 创建收藏的请求体: the page's source id and favourite type, and what the favourites list shows.
 */
public class CollectionCreateRequestBean {

    private String sourceId;
    private String type;
    private String title;
    private String subtitle;
    private String thumb;
    private String url;

    public CollectionCreateRequestBean(String sourceId, String type, String title, String subtitle, String thumb, String url) {
        this.sourceId = sourceId;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.thumb = thumb;
        this.url = url;
    }
}
