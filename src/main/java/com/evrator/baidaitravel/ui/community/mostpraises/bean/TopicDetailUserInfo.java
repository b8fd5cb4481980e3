package com.evrator.baidaitravel.ui.community.mostpraises.bean;

/**
 * Creator of a talk: type 1 is an expert, whose expertNickName is shown.
 */
public class TopicDetailUserInfo {

    private int type;
    private String nickName;
    private String expertNickName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getExpertNickName() {
        return expertNickName;
    }
}
