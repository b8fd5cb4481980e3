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

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityPicture() {
        return activityPicture;
    }

    public void setActivityPicture(String activityPicture) {
        this.activityPicture = activityPicture;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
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

    public void setIcons(String icons) {
        this.icons = icons;
    }

    public String getPartContentCount() {
        return partContentCount;
    }

    public void setPartContentCount(String partContentCount) {
        this.partContentCount = partContentCount;
    }

    public String getPartPersonCount() {
        return partPersonCount;
    }

    public void setPartPersonCount(String partPersonCount) {
        this.partPersonCount = partPersonCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
