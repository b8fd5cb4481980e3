/*
 * A mutable holder for one audio item's URL, name, id, duration and isplay value, built with the
 * default constructor and filled through setters.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

public class Audio {

    private String audioUrl;
    private String audioName;
    private String audioId;
    /**
     * duration and audioId are Strings, so no numeric parsing or range check happens here.
     */
    private String duration;
    private int isplay;

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIsplay(int isplay) {
        this.isplay = isplay;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getAudioId() {
        return audioId;
    }

    public String getDuration() {
        return duration;
    }

    public int getIsplay() {
        return isplay;
    }
}
