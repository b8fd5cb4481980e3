/*
 * Holds one entry of the discovery list: target type and value, an image, a title, a tag, person
 * and content counts, plus icons and videoUrl, which the sample JSON in the doc comment does not
 * show. It implements INationalHomeBean, an interface with no methods, so these entries can sit in
 * a list typed by that interface next to other beans.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

public class FindWonderfulListBean implements INationalHomeBean {

    /**
     * targetType : 1
     * advertImage :
     * personCount : 2
     * contentCount : 2
     * targetValue :
     * tag :
     * advertTitle :
     * <p>
     * <p>
     * {"targetType":1,"advertImage":"","personCount":2,
     * "contentCount":2,"targetValue":"","tag":"","advertTitle":"" }
     */

    public int targetType;
    /**
     * targetType, personCount and contentCount are ints, so they read 0 when unset, while the
     * string fields read null.
     */
    public String advertImage;
    public int personCount;
    public int contentCount;
    public String targetValue;
    public String tag;
    public String advertTitle;
    /**
     * A single String, not a list, even though the name is plural; any splitting into several
     * icons would have to happen outside this class.
     */
    public String icons;
    public String videoUrl;//拼接视频地址

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getIcons() {
        return icons;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
