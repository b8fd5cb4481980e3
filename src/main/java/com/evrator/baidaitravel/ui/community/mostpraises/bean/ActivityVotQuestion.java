/*
 * Holds the data of one vote option: activityId, belongId, optionName, partCount, questOptId and
 * questName, every one a String. Any selection state comes from SelectedBean.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityVotQuestion extends SelectedBean implements Parcelable {

    /**
     * The id fields here are Strings, while MostPraiseApi.getcommunityactivityvote takes int
     * optionId, questId and activityId. Values passed there from this class need converting first:
     * Integer.parseInt("12") gives 12, and a non-numeric string throws NumberFormatException.
     */
    private String activityId;
    private String belongId;
    private String optionName;
    /**
     * partCount is a String, so any numeric comparison or sum needs parsing first.
     */
    private String partCount;
    private String questOptId;
    private String questName;

    public String getQuestOptId() {
        return questOptId;
    }

    public void setQuestOptId(String questOptId) {
        this.questOptId = questOptId;
    }

    public String getQuestName() {
        return questName;
    }

    public void setQuestName(String questName) {
        this.questName = questName;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getBelongId() {
        return belongId;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getPartCount() {
        return partCount;
    }

    public void setPartCount(String partCount) {
        this.partCount = partCount;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
