package com.evrator.baidaitravel.ui.community.mostpraises.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemExpertBean;

import java.util.List;

/**
 * 社区活动详情 (vote or sign-up): texts, counters, vote questions and sign-up input types.
 */
public class ActivityDetailBean extends BaseBean<ActivityDetailBean> {

    private int activityId;
    private String activityName;
    private String activityDesc;
    private String activityDetail;
    private String activityPicture;
    private String shareUrl;
    private String shareImg;
    private String timeStamp;
    private String allPageView;
    private String questionName;
    private String partPersonCount;
    private String residueDay;
    private int commentCount;
    private String praiseCount;
    private int praiseState;
    private int partState;
    private CommunityContentItemExpertBean expert;
    private List<ActivityVotQuestion> voteQuestionList;
    private List<ActivityInputEnteredInfoBean> inputTypeList;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityDetail() {
        return activityDetail;
    }

    public String getActivityPicture() {
        return activityPicture;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getAllPageView() {
        return allPageView;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getPartPersonCount() {
        return partPersonCount;
    }

    public String getResidueDay() {
        return residueDay;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public int getPartState() {
        return partState;
    }

    public CommunityContentItemExpertBean getExpert() {
        return expert;
    }

    public void setExpert(CommunityContentItemExpertBean expert) {
        this.expert = expert;
    }

    public List<ActivityVotQuestion> getVoteQuestionList() {
        return voteQuestionList;
    }

    public List<ActivityInputEnteredInfoBean> getInputTypeList() {
        return inputTypeList;
    }
}
