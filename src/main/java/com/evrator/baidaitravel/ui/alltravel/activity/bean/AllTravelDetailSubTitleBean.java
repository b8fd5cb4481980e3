package com.evrator.baidaitravel.ui.alltravel.activity.bean;

import java.util.List;

/**
 * 二级标题 of a city detail with its paragraphs.
 */
public class AllTravelDetailSubTitleBean {

    private int titleId;
    private int cityId;
    private String title;
    private String type;
    private int createBy;
    private long createTime;
    private long updateTime;
    private int updateBy;
    private int deleted;
    private int parentId;
    private List<AllTravelDetailContentBean> contentList;

    public int getTitleId() {
        return titleId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getParentId() {
        return parentId;
    }

    public List<AllTravelDetailContentBean> getContentList() {
        return contentList;
    }
}
