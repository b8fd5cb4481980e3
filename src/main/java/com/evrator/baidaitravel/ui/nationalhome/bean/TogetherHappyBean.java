package com.evrator.baidaitravel.ui.nationalhome.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 一起嗨列表条目；getHappyAdvertList.htm 的 data 是它的列表。
 */
public class TogetherHappyBean extends BaseBean<List<TogetherHappyBean>> {
    private String advertImage;
    private String advertSubTitle;
    private String advertTitle;
    private String memberIcon;
    private String memberId;
    private String memberNickName;
    private String price;
    private String setoutInfo;
    private String status;
    private String tag;
    private String targetType;
    private String targetValue;

    public String getAdvertImage() {
        return advertImage;
    }

    public String getAdvertSubTitle() {
        return advertSubTitle;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public String getPrice() {
        return price;
    }

    public String getSetoutInfo() {
        return setoutInfo;
    }

    public String getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }

}
