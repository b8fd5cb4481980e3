package com.evrator.baidaitravel.ui.login.bean;

public class TencentBean {

    private int ret;
    private String nickname;
    private String figureurl_qq_2;

    public int getRet() {
        return ret;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }
}
