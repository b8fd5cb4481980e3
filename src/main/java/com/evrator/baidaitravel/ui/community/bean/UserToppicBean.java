/*
 * Serves both as a single topic and as a page of topics. As a topic it holds an id, name,
 * description, background picture, participant and attention counts, and a showTitle flag; as a
 * page it carries paging numbers and three nested lists of the same type. Callers set and read
 * fields through plain accessors, and nothing derives one field from another. writeToParcel and
 * the Parcel constructor, reached through CREATOR, move a bean across an Android Parcel.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class UserToppicBean extends BaseBean<UserToppicBean> {

    private int talkId;//主题id
    private int partPersonCount;
    private String talkName;//主题名字
    private String talkDesc;//主题描述
    private String talkPicture;//话题背景图片
    private int showTitle;//是否添加标题
    /**
     * The paging ints are stored as given; no code here checks that currentSize fits pageSize or
     * that pageNum stays within totalPage.
     */
    private int pageNum;                  //  第几页
    private int pageSize;                //   每页大小
    private int totalPage;               //   总页数
    private int currentSize;             //   当前页条数
    private int totalSize;                //  总条数
    private int attentionCount;//关注话题数量

    /**
     * The three lists hold nested UserToppicBean items, so a page bean contains topic beans of its
     * own type; each list is null until its setter runs, and the setters keep the passed
     * reference.
     */
    private ArrayList<UserToppicBean> list;
    private ArrayList<UserToppicBean> recentTalk;
    private ArrayList<UserToppicBean> hottestTalk;

    public ArrayList<UserToppicBean> getList() {
        return list;
    }

    public void setList(ArrayList<UserToppicBean> list) {
        this.list = list;
    }

    public void setRecentTalk(ArrayList<UserToppicBean> recentTalk) {
        this.recentTalk = recentTalk;
    }

    public void setHottestTalk(ArrayList<UserToppicBean> hottestTalk) {
        this.hottestTalk = hottestTalk;
    }

    public ArrayList<UserToppicBean> getRecentTalk() {
        return recentTalk;
    }

    public ArrayList<UserToppicBean> getHottestTalk() {
        return hottestTalk;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setCurrentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getCurrentSize() {
        return currentSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public void setTalkName(String talkName) {
        this.talkName = talkName;
    }

    public void setTalkDesc(String talkDesc) {
        this.talkDesc = talkDesc;
    }

    public void setTalkPicture(String talkPicture) {
        this.talkPicture = talkPicture;
    }

    public int getTalkId() {
        return talkId;
    }

    public String getTalkName() {
        return talkName;
    }

    public String getTalkDesc() {
        return talkDesc;
    }

    public int getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(int showTitle) {
        this.showTitle = showTitle;
    }


    public String getTalkPicture() {
        return talkPicture;
    }

    /**
     * This is the only constructor apart from Parcel reading, so code that builds a bean must pass
     * showTitle; every other field starts at 0 or null.
     */
    public UserToppicBean(int showTitle) {
        this.showTitle = showTitle;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getPartPersonCount() {
        return partPersonCount;
    }

    public void setPartPersonCount(int partPersonCount) {
        this.partPersonCount = partPersonCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes talkId, then talkName, talkDesc and talkPicture; the Parcel constructor must read
        // the same types in this order.
        dest.writeInt(this.talkId);
        dest.writeString(this.talkName);
        dest.writeString(this.talkDesc);
        dest.writeString(this.talkPicture);
    }

    /**
     * Restores those four values in write order; every other field, including showTitle, the
     * counts and the lists, keeps its default of 0 or null.
     */
    protected UserToppicBean(Parcel in) {
        this.talkId = in.readInt();
        this.talkName = in.readString();
        this.talkDesc = in.readString();
        this.talkPicture = in.readString();
    }

    public static final Parcelable.Creator<UserToppicBean> CREATOR = new Parcelable.Creator<UserToppicBean>() {
        @Override
        public UserToppicBean createFromParcel(Parcel source) {
            return new UserToppicBean(source);
        }

        @Override
        public UserToppicBean[] newArray(int size) {
            return new UserToppicBean[size];
        }
    };
}
