package com.evrator.baidaitravel.ui.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * An expert's articles: data holds the count (num) and the page of articles (list).
 */
public class MasterArticleBean extends BaseBean<MasterArticleBean> {

    private int num;
    private ArrayList<MasterArticleInfo> list;

    public ArrayList<MasterArticleInfo> getList() {
        return list;
    }

    /**
     * One article row.
     */
    public static class MasterArticleInfo {
        private String title;
        private String brief;
        private String imageUrl;
        private String month;
        private String day;
        private int articlesType;
    }
}
