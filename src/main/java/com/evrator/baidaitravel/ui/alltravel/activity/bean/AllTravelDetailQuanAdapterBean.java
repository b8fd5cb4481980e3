package com.evrator.baidaitravel.ui.alltravel.activity.bean;

/**
 * Row with the overview text.
 */
public class AllTravelDetailQuanAdapterBean implements IAllTravelDetailBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
