package com.evrator.baidaitravel.ui.alltravel.activity.bean;

import android.view.View;
import android.widget.TextView;

/**
 * EventBus message from a detail row to the screen: the vote views and the picture to share.
 */
public class TravelPostEventBean {

    private String imageUrl;
    private View view1;
    private TextView view2;
    private int vote;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public View getView1() {
        return view1;
    }

    public void setView1(View view1) {
        this.view1 = view1;
    }

    public TextView getView2() {
        return view2;
    }

    public void setView2(TextView view2) {
        this.view2 = view2;
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }
}
