/*
 * Carries one scenery entry as plain mutable state behind ISceneryBean, pairing each field with a
 * getter and a setter that only copy the value in or out. It holds the same text fields, Audio and
 * TblImg list as the other scenery beans, plus three int fields: storeId, articleId and
 * articleIsFav. Nothing is validated or derived, so unset text, the Audio and the list read back
 * as null, and unset ints read back as 0. SceneryTypeFourAll gathers these beans into one list.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import java.util.ArrayList;

public class SceneryTypeFour implements ISceneryBean {

    private String title;
    private String content;
    private String mainImg;
    /**
     * Held by reference and null until setAudio is called; getAudio returns the same instance that
     * was set.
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
     * The three int fields default to 0, so a bean whose ids were never set cannot be told apart
     * from one that was given 0 explicitly.
     */
    private int storeId;
    private int articleId;
    /**
     * Kept as an int, not a boolean, and stored exactly as passed; no check limits it to
     * particular values.
     */
    private int articleIsFav;

    /**
     * Shared by reference with whoever calls setTblImgs or reads getTblImgs, so changes to that
     * list show up here without another setter call. It is null until set.
     */
    private ArrayList<TblImg> tblImgs;

    /**
     * Returns the stored int unchanged, or 0 if setArticleIsFav was never called.
     */
    public int getArticleIsFav() {
        return articleIsFav;
    }

    public void setArticleIsFav(int articleIsFav) {
        this.articleIsFav = articleIsFav;
    }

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

    public void setBreif(String breif) {
        this.breif = breif;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }
}
