/*
 * Holds a hostel banner string and a showHostel int, and implements INationalHomeBean so it can
 * take a slot in a list typed by that interface.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

public class NationHostelBannerBean  implements INationalHomeBean{
    /**
     * showHostel : 1
     */

    private String hostelBanner;
    /**
     * Stored as an int, so it reads 0 when never set; the doc comment's sample value is 1.
     */
    private int showHostel;

    public String getHostelBanner() {
        return hostelBanner;
    }

    public void setHostelBanner(String hostelBanner) {
        this.hostelBanner = hostelBanner;
    }

    public int getShowHostel() {
        return showHostel;
    }

    public void setShowHostel(int showHostel) {
        this.showHostel = showHostel;
    }
}
