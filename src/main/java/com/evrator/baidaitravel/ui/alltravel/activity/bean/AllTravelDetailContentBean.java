/*
 * Flat, mutable record for one entry of the travel detail list, combining three levels of data.
 * The first* fields describe a first-level title, the second* fields a second-level title, and the
 * remaining fields the paragraph itself: content, title, ordering and images. Alongside the data
 * it carries display flags deciding which headings, divider and expanded state the row shows. The
 * class computes none of these, so whoever builds the list must set them. Every field is reached
 * only through a plain getter and setter, and unset fields keep the Java defaults 0, false or
 * null.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.bean;

import java.util.ArrayList;

public class AllTravelDetailContentBean implements IAllTravelDetailBean {

    private int tag;//判断是否是一级标题
    /**
     * An int despite the yes/no comment, so callers compare it as a number rather than a boolean.
     */
    private int secondParentId;//判断是否是二级标题
    private boolean isShowFirstTitle;//判断是否显示一级标题
    private boolean isShowSecondTitle;//判断是否显示二级标题
    private boolean isShowBottomView;//判断是否显示底部分割线
    private boolean isSpread;//展开收缩标志
    private boolean flag;//判断是否为显示游览时间条目


    /**
     * Columns of the first-level title record. The second* block below repeats the same set for
     * the second-level title, with long for the time fields and int for the rest apart from title
     * and type.
     */
    private int firstTitleId;
    private int firstCityId;
    private String firstTitle;
    private String firstType;
    private int firstCreateBy;
    private long firstCreateTime;
    private long firstUpdateTime;
    private int firstUpdateBy;
    private int firstDeleted;
    private int firstIsSection;
    private int secondTitleId;
    private int secondCityId;
    private String secondTitle;
    private String secondType;
    private int secondCreateBy;
    private long secondCreateTime;
    private long secondUpdateTime;
    private int secondUpdateBy;
    private int secondDeleted;
    private int secondIsSection;
    private int sectionId;

    /**
     * From here on the fields describe the paragraph itself, including its own createby,
     * createtime and deleted values separate from the two title blocks.
     */
    private int tagetId;
    private String contenttype;//内容类别
    private int ordernum;//排序编号
    private int createby;
    private long createtime;
    private int deleted;
    private String content;//段落内容
    private int isSection;//是否有分段
    private String title;//段落标题
    /**
     * Declared as ArrayList rather than List, so setImgList accepts only an ArrayList. Null until
     * set.
     */
    private ArrayList<AllTravelDetailContentImgBean> imgList;//段落对应反馈图片集合

    /**
     * flag is exposed as isFlag and setFlag, following the boolean getter convention.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public boolean isShowFirstTitle() {
        return isShowFirstTitle;
    }

    /**
     * Boolean fields already named isX get setters named setX, so the setter for isShowFirstTitle
     * is setShowFirstTitle.
     */
    public void setShowFirstTitle(boolean showFirstTitle) {
        isShowFirstTitle = showFirstTitle;
    }

    public boolean isShowSecondTitle() {
        return isShowSecondTitle;
    }

    public void setShowSecondTitle(boolean showSecondTitle) {
        isShowSecondTitle = showSecondTitle;
    }

    public boolean isShowBottomView() {
        return isShowBottomView;
    }

    public void setShowBottomView(boolean showBottomView) {
        isShowBottomView = showBottomView;
    }

    public boolean isSpread() {
        return isSpread;
    }

    /**
     * setSpread only stores the flag. Nothing in this class changes the content or lists when the
     * expanded state flips.
     */
    public void setSpread(boolean spread) {
        isSpread = spread;
    }

    public int getFirstTitleId() {
        return firstTitleId;
    }

    public void setFirstTitleId(int firstTitleId) {
        this.firstTitleId = firstTitleId;
    }

    public int getFirstCityId() {
        return firstCityId;
    }

    public void setFirstCityId(int firstCityId) {
        this.firstCityId = firstCityId;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public String getFirstType() {
        return firstType;
    }

    public void setFirstType(String firstType) {
        this.firstType = firstType;
    }

    public int getFirstCreateBy() {
        return firstCreateBy;
    }

    public void setFirstCreateBy(int firstCreateBy) {
        this.firstCreateBy = firstCreateBy;
    }

    public long getFirstCreateTime() {
        return firstCreateTime;
    }

    public void setFirstCreateTime(long firstCreateTime) {
        this.firstCreateTime = firstCreateTime;
    }

    public long getFirstUpdateTime() {
        return firstUpdateTime;
    }

    public void setFirstUpdateTime(long firstUpdateTime) {
        this.firstUpdateTime = firstUpdateTime;
    }

    public int getFirstUpdateBy() {
        return firstUpdateBy;
    }

    public void setFirstUpdateBy(int firstUpdateBy) {
        this.firstUpdateBy = firstUpdateBy;
    }

    public int getFirstDeleted() {
        return firstDeleted;
    }

    public void setFirstDeleted(int firstDeleted) {
        this.firstDeleted = firstDeleted;
    }

    public int getFirstIsSection() {
        return firstIsSection;
    }

    public void setFirstIsSection(int firstIsSection) {
        this.firstIsSection = firstIsSection;
    }

    public int getSecondTitleId() {
        return secondTitleId;
    }

    public void setSecondTitleId(int secondTitleId) {
        this.secondTitleId = secondTitleId;
    }

    public int getSecondCityId() {
        return secondCityId;
    }

    public void setSecondCityId(int secondCityId) {
        this.secondCityId = secondCityId;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public String getSecondType() {
        return secondType;
    }

    public void setSecondType(String secondType) {
        this.secondType = secondType;
    }

    /**
     * Accessor for the secondParentId field, which is declared next to tag among the display
     * fields, not in the second* title block.
     */
    public int getSecondParentId() {
        return secondParentId;
    }

    public void setSecondParentId(int secondParentId) {
        this.secondParentId = secondParentId;
    }

    public int getSecondCreateBy() {
        return secondCreateBy;
    }

    public void setSecondCreateBy(int secondCreateBy) {
        this.secondCreateBy = secondCreateBy;
    }

    public long getSecondCreateTime() {
        return secondCreateTime;
    }

    public void setSecondCreateTime(long secondCreateTime) {
        this.secondCreateTime = secondCreateTime;
    }

    public long getSecondUpdateTime() {
        return secondUpdateTime;
    }

    public void setSecondUpdateTime(long secondUpdateTime) {
        this.secondUpdateTime = secondUpdateTime;
    }

    public int getSecondUpdateBy() {
        return secondUpdateBy;
    }

    public void setSecondUpdateBy(int secondUpdateBy) {
        this.secondUpdateBy = secondUpdateBy;
    }

    public int getSecondDeleted() {
        return secondDeleted;
    }

    public void setSecondDeleted(int secondDeleted) {
        this.secondDeleted = secondDeleted;
    }

    public int getSecondIsSection() {
        return secondIsSection;
    }

    public void setSecondIsSection(int secondIsSection) {
        this.secondIsSection = secondIsSection;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getTagetId() {
        return tagetId;
    }

    public void setTagetId(int tagetId) {
        this.tagetId = tagetId;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public int getCreateby() {
        return createby;
    }

    public void setCreateby(int createby) {
        this.createby = createby;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    /**
     * Returns null when no content was set, so callers displaying it must allow for that.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * isSection is an int, so its getter is getIsSection rather than a boolean isX accessor.
     */
    public int getIsSection() {
        return isSection;
    }

    public void setIsSection(int isSection) {
        this.isSection = isSection;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public ArrayList<AllTravelDetailContentImgBean> getImgList() {
        return imgList;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to it show up
     * here.
     */
    public void setImgList(ArrayList<AllTravelDetailContentImgBean> imgList) {
        this.imgList = imgList;
    }
}
