package com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean;

public class OpinionCreateRequestBean {

    private String contactWay;
    private String content;

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
