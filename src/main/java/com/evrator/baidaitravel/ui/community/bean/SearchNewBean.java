/*
 * Groups the three result lists of one search: topics, articles and community content items. Each
 * list starts null, and its setter stores the reference passed in, so the getter hands back that
 * same list object rather than a copy.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class SearchNewBean extends BaseBean<SearchNewBean> {


    private ArrayList<SearchNewTopicBean> topics;
    private ArrayList<SearchNewArticlesBean> articles;
    private ArrayList<CommunityContentItemBean> socials;

    public ArrayList<SearchNewTopicBean> getTopics() {
        return topics;
    }

    public void setTopics(ArrayList<SearchNewTopicBean> topics) {
        this.topics = topics;
    }

    public ArrayList<SearchNewArticlesBean> getArticles() {
        return articles;
    }

    public void setArticles(ArrayList<SearchNewArticlesBean> articles) {
        this.articles = articles;
    }

    public ArrayList<CommunityContentItemBean> getSocials() {
        return socials;
    }

    public void setSocials(ArrayList<CommunityContentItemBean> socials) {
        this.socials = socials;
    }

    /**
     * Returns 0, reporting no file descriptors in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * All three lists stay null after this constructor until their setters run.
     */
    public SearchNewBean() {
    }

    protected SearchNewBean(Parcel in) {

    }

    public static final Parcelable.Creator<SearchNewBean> CREATOR = new Parcelable.Creator<SearchNewBean>() {
        @Override
        public SearchNewBean createFromParcel(Parcel source) {
            return new SearchNewBean(source);
        }

        @Override
        public SearchNewBean[] newArray(int size) {
            return new SearchNewBean[size];
        }
    };
}
