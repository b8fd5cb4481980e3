package com.evrator.baidaitravel.ui.alltravel.activity.bean;

/**
 * Row with a plain text.
 */
public class AllTravelDetailBaseAdapterBean implements IAllTravelDetailBean {

    private String textContent;

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
