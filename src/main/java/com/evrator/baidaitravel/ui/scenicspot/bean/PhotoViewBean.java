package com.evrator.baidaitravel.ui.scenicspot.bean;

import java.io.Serializable;

/**
 * One picture of a post: its full-size url, an optional thumbnail and its size in pixels (0 when
 * unknown).
 */
public class PhotoViewBean implements Serializable {

    private String pictureUrl;
    private String thumbnail;
    private int picWidth;
    private int picHeight;

    public PhotoViewBean(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }
}
