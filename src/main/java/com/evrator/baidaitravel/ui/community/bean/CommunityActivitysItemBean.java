package com.evrator.baidaitravel.ui.community.bean;

/**
 * One community activity or talk in the activity list.
 */
public class CommunityActivitysItemBean implements ICommunityBean {

    private String activityDesc;
    private int activityId;
    private String activityName;
    private String activityPicture;
    private int activityType;
    private CommunityContentItemExpertBean expert;
    private String icons;
    private String partContentCount;
    private String partPersonCount;
    private int type;

    public String getActivityDesc() {
        return activityDesc;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityPicture() {
        return activityPicture;
    }

    public int getActivityType() {
        return activityType;
    }

    public CommunityContentItemExpertBean getExpert() {
        return expert;
    }

    public void setExpert(CommunityContentItemExpertBean expert) {
        this.expert = expert;
    }

    public String getIcons() {
        return icons;
    }

    public String getPartContentCount() {
        return partContentCount;
    }

    public String getPartPersonCount() {
        return partPersonCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
