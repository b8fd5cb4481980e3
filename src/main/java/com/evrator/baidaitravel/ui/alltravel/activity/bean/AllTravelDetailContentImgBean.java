package com.evrator.baidaitravel.ui.alltravel.activity.bean;

/**
 * One picture of a paragraph.
 */
public class AllTravelDetailContentImgBean {

    private String img;

    public String getImg() {
        return img;
    }
}
