/*
 * Carries a "more" click as a type code taken from the constants below, with an optional subtitle
 * and list position.
 */
package com.evrator.baidaitravel.utils;

public class NationalHomeMoreClickBean {
    /**
     * Distinct codes 1 to 5, compared by value against moreClickType.
     */
    public static final int MORE_CLICK_TOP20 = 0x01;

    public static final int MORE_CLICK_KECHENG = 0x02;

    public static final int MORE_CLICK_ZHIBO = 0x03;

    public static final int MORE_CLICK_DUCHENG = 0x04;

    public static final int POST_SUB_TITLE = 0x05;

    private int moreClickType;

    private String subTitle;

    private int position;

    public NationalHomeMoreClickBean(int moreClickType, String subTitle, int position) {
        this.moreClickType = moreClickType;
        this.subTitle = subTitle;
        this.position = position;
    }

    /**
     * Leaves subTitle null and position 0 when only the type matters.
     */
    public NationalHomeMoreClickBean(int moreClickType) {
        this.moreClickType = moreClickType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getMoreClickType() {
        return moreClickType;
    }

    public void setMoreClickType(int moreClickType) {
        this.moreClickType = moreClickType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
