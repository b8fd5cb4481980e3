/*
 * List-row bean with one image string plus a public, directly assigned list of AdapterPhotoBean
 * items that no accessor wraps.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.bean;

import java.util.List;

public class AllTravelDetailPhotoAdapterBean implements IAllTravelDetailBean {
    private String svdImg;

    public List<AdapterPhotoBean> happyAdvertList;

    public String getSvdImg() {
        return svdImg;
    }

    public void setSvdImg(String svdImg) {
        this.svdImg = svdImg;
    }
}
