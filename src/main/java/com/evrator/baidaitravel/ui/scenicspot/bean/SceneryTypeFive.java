/*
 * Carries one scenery entry as plain mutable state behind the ISceneryBean type, with one getter
 * and one setter per field and no logic between them. Values go in through the setters and come
 * back unchanged through the getters. Nothing is checked, trimmed or derived beyond Java's own
 * defaults: null for the text fields, the Audio and the image list, 0 for subTitleId, and false
 * for both flags. Besides the text fields it shares with the other scenery beans, it adds
 * subTitleId and two boolean flags. No setter depends on another, so the calls may come in any
 * order.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import java.util.ArrayList;

public class SceneryTypeFive implements ISceneryBean{

    private String title;
    private String content;
    private String mainImg;
    /**
     * Held by reference, so getAudio returns the very instance that was passed to setAudio. It is
     * null until that call.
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
     * An int, so a bean whose id was never set reads back 0 rather than null. No range is checked,
     * so negatives are stored as given.
     */
    private int subTitleId;

    /**
     * The list is kept by reference: setTblImgs stores the caller's list and getTblImgs hands back
     * that same object. Adding to or clearing it from either side changes what this bean holds,
     * and it stays null until setTblImgs is called.
     */
    private ArrayList<TblImg> tblImgs;
    /**
     * Starts false, so a freshly built bean reports isExpand() as false until setExpand(true) is
     * called.
     */
    private boolean isExpand = false;
    /**
     * Left at Java's default of false, and read back through getIsMoreContent rather than an
     * is-prefixed getter.
     */
    private boolean isMoreContent;


    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Writes the isExpand field. The parameter drops the "is" prefix, but there is only one flag
     * behind both accessors.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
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

    public boolean getIsMoreContent() {
        return isMoreContent;
    }

    public void setIsMoreContent(boolean isMoreContent) {
        this.isMoreContent = isMoreContent;
    }

    public int getSubTitleId() {
        return subTitleId;
    }

    public void setSubTitleId(int subTitleId) {
        this.subTitleId = subTitleId;
    }

}
