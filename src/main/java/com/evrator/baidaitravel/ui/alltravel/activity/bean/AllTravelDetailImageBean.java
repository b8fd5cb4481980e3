package com.evrator.baidaitravel.ui.alltravel.activity.bean;

import java.io.Serializable;

/**
 * One picture of a city gallery and its note.
 */
public class AllTravelDetailImageBean implements Serializable {

    private String img;
    private String imgNote;

    public String getImg() {
        return img;
    }

    public String getImgNote() {
        return imgNote;
    }
}
