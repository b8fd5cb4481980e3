/*
 * Holds one image string; it is the element type of AllTravelDetailPhotoAdapterBean's public list.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.bean;

public class AdapterPhotoBean {
    private String svdImg;

    public String getSvdImg() {
        return svdImg;
    }

    public void setSvdImg(String svdImg) {
        this.svdImg = svdImg;
    }
}
