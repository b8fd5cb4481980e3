package com.evrator.baidaitravel.ui.alltravel.activity.bean;

/**
 * 全域旅游城市详情的头部: name, reason, pictures, video and the vote counts.
 */
public class AllTravelDetailInfoBean implements IAllTravelDetailBean {

    private String cityName;
    private String recommendedReason;
    private String img;
    private String videoImg;
    private String video;
    private String area;
    private int startVote;
    private int voteCount;
    private int vote;
    private int setVote;
    private int browseCount;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRecommendedReason() {
        return recommendedReason;
    }

    public void setRecommendedReason(String recommendedReason) {
        this.recommendedReason = recommendedReason;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getStartVote() {
        return startVote;
    }

    public void setStartVote(int startVote) {
        this.startVote = startVote;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    public int getSetVote() {
        return setVote;
    }

    public void setSetVote(int setVote) {
        this.setVote = setVote;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }
}
