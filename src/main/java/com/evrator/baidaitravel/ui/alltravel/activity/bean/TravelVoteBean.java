package com.evrator.baidaitravel.ui.alltravel.activity.bean;

/**
 * EventBus message: the vote of the city at position changed on its detail page.
 */
public class TravelVoteBean {

    private int cotyId;
    private int position;
    private int vote;

    public void setCotyId(int cotyId) {
        this.cotyId = cotyId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }
}
