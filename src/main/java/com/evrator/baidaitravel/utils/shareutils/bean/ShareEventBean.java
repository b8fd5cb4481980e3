/*
 * Carries one boolean, closeActivityFlag, which the constructor sets and which can be read or
 * replaced afterwards; it holds no other state.
 */
package com.evrator.baidaitravel.utils.shareutils.bean;

public class ShareEventBean {
    private boolean closeActivityFlag = false;

    public ShareEventBean(boolean closeActivityFlag) {
        this.closeActivityFlag = closeActivityFlag;
    }

    public boolean isCloseActivityFlag() {
        return closeActivityFlag;
    }

    public void setCloseActivityFlag(boolean closeActivityFlag) {
        this.closeActivityFlag = closeActivityFlag;
    }
}
