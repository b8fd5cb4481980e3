package com.evrator.baidaitravel.ui.alltravel.bean;

/**
 * One city of the all-region tourism list with its votes (vote 1 = voted by this device).
 */
public class AllTravelListItemBean {

    private int cityId;
    private String cityName;
    private String img;
    private int startVote;
    private int setVote;
    private int vote;
    private int voteCount;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getImg() {
        return img;
    }

    public int getStartVote() {
        return startVote;
    }

    public int getSetVote() {
        return setVote;
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }
}
