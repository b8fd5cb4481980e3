package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * The member's counters (mine page) and the reply of beenPlaceApi/beenPlace.htm; data carries the
 * member's icon.
 */
public class MineBean extends BaseBean<MineBean> {

    private String icon;
    private int articleCount;
    private int attentionCount;
    private int fansCount;
    private int favCount;
    private int footCount;
    private int pointCount;
    private int talkCount;
    private int levelNo;
    private int expertLevelNo;

    public String getIcon() {
        return icon;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFavCount() {
        return favCount;
    }

    public int getFootCount() {
        return footCount;
    }

    public int getPointCount() {
        return pointCount;
    }

    public int getTalkCount() {
        return talkCount;
    }

    public int getLevelNo() {
        return levelNo;
    }

    public int getExpertLevelNo() {
        return expertLevelNo;
    }
}
