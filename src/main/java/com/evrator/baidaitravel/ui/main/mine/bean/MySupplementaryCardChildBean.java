package com.evrator.baidaitravel.ui.main.mine.bean;

/**
 * One supplementary (follow) card of a member card: the member bound to it, when, and its state
 * (useStatus 2 bound, 5 unbound).
 */
public class MySupplementaryCardChildBean {

    private String followCardNum;
    private String icon;
    private String nickName;
    private Long createTime;
    private int useStatus;

    public String getFollowCardNum() {
        return followCardNum;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }
}
