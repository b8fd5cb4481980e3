/*
 * Carries one int faved value for a label-favourite event; it is set in the constructor and can be
 * changed through setFaved.
 */
package com.evrator.baidaitravel.utils;

/**
* 说    明： 标签收藏
*
**/

public class LabelEventBean {
    private int faved;

    public LabelEventBean(int faved) {
        this.faved = faved;
    }

    public int getFaved() {
        return faved;
    }

    public void setFaved(int faved) {
        this.faved = faved;
    }
}
