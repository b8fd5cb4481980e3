/*
 * Groups the community recommendation data: advert banners, expert entries, videos, strategy items
 * and a new-comment flag, each exposed by a getter and setter pair. It extends BaseBean
 * parameterized with itself and supplies its own CREATOR and describeContents.
 */
package com.evrator.baidaitravel.ui.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CommunityRecommendBean extends BaseBean<CommunityRecommendBean> implements ICommunityBean {

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Each createFromParcel call hands the parcel to the Parcel constructor below. newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<CommunityRecommendBean> CREATOR = new Parcelable.Creator<CommunityRecommendBean>() {
        @Override
        public CommunityRecommendBean createFromParcel(Parcel source) {
            return new CommunityRecommendBean(source);
        }

        @Override
        public CommunityRecommendBean[] newArray(int size) {
            return new CommunityRecommendBean[size];
        }
    };
    /**
     * A primitive boolean, so it reads false until setHaveNewComment(true) is called.
     */
    private boolean haveNewComment;
    private List<CommunityBannerBean> advertList;
    /**
     * The only list field here typed as ArrayList. getExpertList returns the stored reference, so
     * edits made through it change this bean.
     */
    private ArrayList<CommunityRecommendMasterItemBean> expertList;
    private List<CommunityRecommendVideoItemBean> videoList;
    /**
     * Holds CommunityRecommendRaidersItemBean, a type distinct from CommunityRaidersItemBean.
     */
    private List<CommunityRecommendRaidersItemBean> strategyList;

    public boolean isHaveNewComment() {
        return haveNewComment;
    }

    public void setHaveNewComment(boolean haveNewComment) {
        this.haveNewComment = haveNewComment;
    }

    public List<CommunityBannerBean> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<CommunityBannerBean> advertList) {
        this.advertList = advertList;
    }

    public ArrayList<CommunityRecommendMasterItemBean> getExpertList() {
        return expertList;
    }

    public void setExpertList(ArrayList<CommunityRecommendMasterItemBean> expertList) {
        this.expertList = expertList;
    }

    public List<CommunityRecommendVideoItemBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<CommunityRecommendVideoItemBean> videoList) {
        this.videoList = videoList;
    }

    public List<CommunityRecommendRaidersItemBean> getStrategyList() {
        return strategyList;
    }

    public void setStrategyList(List<CommunityRecommendRaidersItemBean> strategyList) {
        this.strategyList = strategyList;
    }

    public CommunityRecommendBean(Parcel in) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
