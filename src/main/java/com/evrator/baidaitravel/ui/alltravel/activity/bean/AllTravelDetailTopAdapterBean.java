/*
 * Header-row bean carrying a background image, a destination name, its description, and vote and
 * browse counts kept as strings. Each field has a getter and setter. AllTravelDetailTopDelegate
 * renders AllTravelDetailInfoBean rather than this type, and sums int counters there, whereas
 * these counts are stored ready-formatted.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.bean;

public class AllTravelDetailTopAdapterBean implements IAllTravelDetailBean{

    /**
     * bgImg and allTravelTopAddress are public and also have accessors, so either route reads and
     * writes the same value.
     */
    public String bgImg;//背景图
    public String allTravelTopAddress;//目的地
    private String allTravelTopAddressDetailDes;
    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getAllTravelTopAddress() {
        return allTravelTopAddress;
    }

    public void setAllTravelTopAddress(String allTravelTopAddress) {
        this.allTravelTopAddress = allTravelTopAddress;
    }

    public String getAllTravelTopAddressDetailDes() {
        return allTravelTopAddressDetailDes;
    }

    public void setAllTravelTopAddressDetailDes(String allTravelTopAddressDetailDes) {
        this.allTravelTopAddressDetailDes = allTravelTopAddressDetailDes;
    }

    public String getAllallTravelTopVotNumber() {
        return allallTravelTopVotNumber;
    }

    public void setAllallTravelTopVotNumber(String allallTravelTopVotNumber) {
        this.allallTravelTopVotNumber = allallTravelTopVotNumber;
    }

    public String getAllallTravelTopBrowseNumber() {
        return allallTravelTopBrowseNumber;
    }

    public void setAllallTravelTopBrowseNumber(String allallTravelTopBrowseNumber) {
        this.allallTravelTopBrowseNumber = allallTravelTopBrowseNumber;
    }

    /**
     * Declared after their accessors, which Java allows; field order has no effect here.
     */
    private String allallTravelTopVotNumber;//投票数
    private String allallTravelTopBrowseNumber;//浏览数
}
