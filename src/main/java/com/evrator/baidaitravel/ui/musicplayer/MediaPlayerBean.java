/*
 * Carries one player state code and the name of the activity it belongs to; MediaPlayerUtil posts
 * one as a sticky EventBus event on each state change.
 */
package com.evrator.baidaitravel.ui.musicplayer;

public class MediaPlayerBean {
    private int state;
    private String currentActivityName;

    /**
     * The name comes first and the state second, the reverse of the field order; the state cannot
     * change after construction.
     */
    public MediaPlayerBean(String currentActivityName,int state) {
        this.state = state;
        this.currentActivityName = currentActivityName;
    }

    public int getState() {
        return state;
    }

    public String getCurrentActivityName() {
        return currentActivityName;
    }

    public void setCurrentActivityName(String currentActivityName) {
        this.currentActivityName = currentActivityName;
    }
}
