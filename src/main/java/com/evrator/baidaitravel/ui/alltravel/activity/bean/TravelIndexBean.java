package com.evrator.baidaitravel.ui.alltravel.activity.bean;

/**
 * One entry of the detail page index: its title and list position.
 */
public class TravelIndexBean {

    private int index;
    private String title;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
