package com.evrator.baidaitravel.ui.login.bean;

public class SinaUserBean {

    private String id;
    private String screen_name;
    private String avatar_large;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public String getAvatar_large() {
        return avatar_large;
    }
}
