/*
 * Carries layout options for an image-and-text row: whether a divider line shows, whether the top
 * margin applies, and whether the content is image or video.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

/**
 * @详细描述: 精选左图袋袋热门较低端文字
 *
 */

public class ItemImageAndTextBean implements INationalHomeBean {
    /**
     * contentType takes one of these two values; a new instance starts as IMAGE_TYPE, with no line
     * and the top margin on.
     */
    public static final int IMAGE_TYPE = 0;
    public static final int VIDEO_TYPE = 1;

    private boolean hasLine = false;
    private boolean hasMarginTop20 = true;
    private int contentType = IMAGE_TYPE;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean isHasMarginTop20() {
        return hasMarginTop20;
    }

    public void setHasMarginTop20(boolean hasMarginTop20) {
        this.hasMarginTop20 = hasMarginTop20;
    }

    public boolean isHasLine() {
        return hasLine;
    }

    public void setHasLine(boolean hasLine) {
        this.hasLine = hasLine;
    }

}
