package com.evrator.baidaitravel.ui.main.destination.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * 广告推荐达人 (advertApi experts of an advert); the reply of DestinationApi.getExperts.
 */
public class AdvertExpertsBean extends BaseBean<ArrayList<AdvertExpertsBean>> {

    private int expertId;
    private int memberId;
    private String expertName;
    private String expertIcon;
    private String expertTag;
    private String sign;
    private int personAttentionCount;

    public int getExpertId() {
        return expertId;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getExpertIcon() {
        return expertIcon;
    }

    public String getExpertTag() {
        return expertTag;
    }

    public String getSign() {
        return sign;
    }

    public int getPersonAttentionCount() {
        return personAttentionCount;
    }

    public void setPersonAttentionCount(int personAttentionCount) {
        this.personAttentionCount = personAttentionCount;
    }

}
