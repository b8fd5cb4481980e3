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
    private int praiseCount;
    private int praiseState;
    private int partState;
    private CommunityContentItemExpertBean expert;
    private List<ActivityVotQuestion> voteQuestionList;
    private List<ActivityInputEnteredInfoBean> inputTypeList;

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

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getActivityDetail() {
        return activityDetail;
    }

    public void setActivityDetail(String activityDetail) {
        this.activityDetail = activityDetail;
    }

    public String getActivityPicture() {
        return activityPicture;
    }

    public void setActivityPicture(String activityPicture) {
        this.activityPicture = activityPicture;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getAllPageView() {
        return allPageView;
    }

    public void setAllPageView(String allPageView) {
        this.allPageView = allPageView;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getPartPersonCount() {
        return partPersonCount;
    }

    public void setPartPersonCount(String partPersonCount) {
        this.partPersonCount = partPersonCount;
    }

    public String getResidueDay() {
        return residueDay;
    }

    public void setResidueDay(String residueDay) {
        this.residueDay = residueDay;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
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

    public void setPartState(int partState) {
        this.partState = partState;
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

    public void setVoteQuestionList(List<ActivityVotQuestion> voteQuestionList) {
        this.voteQuestionList = voteQuestionList;
    }

    public List<ActivityInputEnteredInfoBean> getInputTypeList() {
        return inputTypeList;
    }

    public void setInputTypeList(List<ActivityInputEnteredInfoBean> inputTypeList) {
        this.inputTypeList = inputTypeList;
    }
}
