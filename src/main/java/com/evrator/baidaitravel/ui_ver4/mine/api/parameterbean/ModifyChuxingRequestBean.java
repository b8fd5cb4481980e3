package com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean;

/**
 * 修改出行信息 request body.
 */
public class ModifyChuxingRequestBean {

    private String cardType;
    private String cardNum;
    private String isAdult;
    private String linkmanName;
    private String sex;
    private String wechatId;
    private int id;

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setIsAdult(String isAdult) {
        this.isAdult = isAdult;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public void setId(int id) {
        this.id = id;
    }
}
