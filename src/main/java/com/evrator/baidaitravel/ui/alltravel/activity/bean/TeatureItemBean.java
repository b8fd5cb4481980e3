/*
 * Holds four independent String values, each with a getter and a setter; nothing is validated or
 * defaulted, so every getter returns null until its setter has been called, and setting one value
 * never changes another.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.bean;

public class TeatureItemBean {

    private String titlename;
    private String sdvImg;
    private String titletips;
    private String detailDes;

    public String getTitlename() {
        return titlename;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }

    public String getSdvImg() {
        return sdvImg;
    }

    public void setSdvImg(String sdvImg) {
        this.sdvImg = sdvImg;
    }

    public String getTitletips() {
        return titletips;
    }

    public void setTitletips(String titletips) {
        this.titletips = titletips;
    }

    public String getDetailDes() {
        return detailDes;
    }

    public void setDetailDes(String detailDes) {
        this.detailDes = detailDes;
    }
}
