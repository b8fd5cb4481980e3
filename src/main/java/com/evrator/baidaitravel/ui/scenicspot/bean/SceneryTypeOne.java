/*
 * Carries one scenery entry as plain mutable state behind ISceneryBean, with one getter and one
 * setter per field and no logic between them. Its fields match SceneryTypeThree one for one, while
 * the Two, Four and Five beans each add fields of their own. Every field is an object reference,
 * so any value that was never set reads back as null, and the setters can be called in any order.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import java.util.ArrayList;

public class SceneryTypeOne implements ISceneryBean{

    /**
     * None of the text fields is checked, trimmed or required; empty strings and null are stored
     * just as given.
     */
    private String title;
    private String content;
    private String mainImg;
    /**
     * Held by reference: the Audio passed to setAudio is the one getAudio returns, and it is null
     * until set.
     */
    private Audio audio;
    private String subHead;
    private String globalIndx;
    private String itemName;
    private String authorAudio;
    private String authorWriting;
    private String authorShow;
    private String author;
    private String pubDate;
    private String videoType;
    private String videoUrl;
    private String pubCompany;
    private String translator;
    private String storeType;
    private String breif;

    /**
     * The caller's list is kept, not copied. Later changes made through either the setter's
     * argument or the getter's result therefore appear in this bean.
     */
    private ArrayList<TblImg> tblImgs;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public void setSubHead(String subHead) {
        this.subHead = subHead;
    }

    public void setGlobalIndx(String globalIndx) {
        this.globalIndx = globalIndx;
    }

    /**
     * Returns whatever setTitle stored last, or null if it was never called.
     */
    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMainImg() {
        return mainImg;
    }

    public Audio getAudio() {
        return audio;
    }

    public String getSubHead() {
        return subHead;
    }

    public String getGlobalIndx() {
        return globalIndx;
    }

    public ArrayList<TblImg> getTblImgs() {
        return tblImgs;
    }

    public void setTblImgs(ArrayList<TblImg> tblImgs) {
        this.tblImgs = tblImgs;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setAuthorAudio(String authorAudio) {
        this.authorAudio = authorAudio;
    }

    public void setAuthorWriting(String authorWriting) {
        this.authorWriting = authorWriting;
    }

    public void setAuthorShow(String authorShow) {
        this.authorShow = authorShow;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setPubCompany(String pubCompany) {
        this.pubCompany = pubCompany;
    }

    public void setTranslator(String translator) {
        this.translator = translator;
    }

    public String getItemName() {
        return itemName;
    }

    public String getAuthorAudio() {
        return authorAudio;
    }

    public String getAuthorWriting() {
        return authorWriting;
    }

    public String getAuthorShow() {
        return authorShow;
    }

    public String getAuthor() {
        return author;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPubCompany() {
        return pubCompany;
    }

    public String getTranslator() {
        return translator;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getBreif() {
        return breif;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    /**
     * Like every setter here, it overwrites any earlier value outright, with no merge and no
     * check.
     */
    public void setBreif(String breif) {
        this.breif = breif;
    }
}
