package com.evrator.baidaitravel.ui.community.bean;

/**
 * One person who joined a community activity.
 */
public class CommunityActivitysAttendsPersion {

    private int memberId;
    private String icon;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
