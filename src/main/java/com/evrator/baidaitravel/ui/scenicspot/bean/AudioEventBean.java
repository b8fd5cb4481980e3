/*
 * Carries the same five audio values as Audio but takes all of them in its constructor, so an
 * instance is complete from creation; declaring that constructor removes the default no-argument
 * one.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

public class AudioEventBean {

    private String audioUrl;
    private String audioName;
    private String audioId;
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

    /**
     * The first four parameters are all Strings, so passing url, name, id and duration out of
     * order still compiles; only isplay is checked by type.
     */
    public AudioEventBean(String audioUrl, String audioName, String audioId, String duration, int isplay) {
        this.audioUrl = audioUrl;
        this.audioName = audioName;
        this.audioId = audioId;
        this.duration = duration;
        this.isplay = isplay;
    }
}
