/*
 * Plain holder for one theme entry in the destination list: id, name, intro, image address, price
 * text and a corner value. It implements IDestinationBean so it can share that list, but unlike
 * the other beans here it is not Parcelable.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

public class ThemeListEntity implements IDestinationBean {

    /**
     * Kept as text, so it is shown as received and never summed or compared as a number.
     */
    private String advertPrice;
    private int corner;
    private int themeId;
    private String imgUrl;
    private String themeName;
    private String themeIntro;

    public String getAdvertPrice() {
        return advertPrice;
    }

    public void setAdvertPrice(String advertPrice) {
        this.advertPrice = advertPrice;
    }

    public int getCorner() {
        return corner;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeIntro() {
        return themeIntro;
    }

    public void setThemeIntro(String themeIntro) {
        this.themeIntro = themeIntro;
    }
}
