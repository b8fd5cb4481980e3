/*
 * Aggregates the national home page payload: a search title, hot-spot and carousel advert lists, a
 * hostel banner String with an int showHostel, and one field for each page section. The sections
 * are expert recommendation, banner, hot destination, hot activity, welfare, find-wonderful and
 * top twenty. Most of these fields are public and also have accessors, and both ways read and
 * write the same references. The class extends BaseBean with its own type as the argument and
 * overrides the two Parcelable methods.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

public class TwoPointThreeNationalHomeBean extends BaseBean<TwoPointThreeNationalHomeBean> {

    private String searchTitle;
    public List<NationHotSpotBean> bdHotSpotList;
    public NationalHappyBean expertRecommend;
    public BannerBean banner;
    public HotDestinationBean hotDestination;
    private String hostelBanner;
    /**
     * An int that is 0 until set, so a missing value and an explicit 0 read the same.
     */
    private int showHostel;
    /**
     * Declared as StarGuideBean rather than NationalHotActivityBean, so this section exposes both
     * hotActivityList and starGuideList.
     */
    public StarGuideBean hotActivity;
    public NationalWelfareBean welfare;
    public List<NationBannerBean> carouselAdvertList;
    public FindWonderfulBean findWonderful;

    /**
     * Public like the other section fields; getTopTwenty and direct access return the same object,
     * which is null until set.
     */
    public NationaTopBean topTwenty;

    public NationaTopBean getTopTwenty() {
        return topTwenty;
    }

    public void setTopTwenty(NationaTopBean topTwenty) {
        this.topTwenty = topTwenty;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public List<NationHotSpotBean> getBdHotSpotList() {
        return bdHotSpotList;
    }

    public void setBdHotSpotList(List<NationHotSpotBean> bdHotSpotList) {
        this.bdHotSpotList = bdHotSpotList;
    }

    public NationalHappyBean getExpertRecommend() {
        return expertRecommend;
    }

    public void setExpertRecommend(NationalHappyBean expertRecommend) {
        this.expertRecommend = expertRecommend;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public HotDestinationBean getHotDestination() {
        return hotDestination;
    }

    public void setHotDestination(HotDestinationBean hotDestination) {
        this.hotDestination = hotDestination;
    }

    public String getHostelBanner() {
        return hostelBanner;
    }

    public void setHostelBanner(String hostelBanner) {
        this.hostelBanner = hostelBanner;
    }

    public int getShowHostel() {
        return showHostel;
    }

    public void setShowHostel(int showHostel) {
        this.showHostel = showHostel;
    }

    public StarGuideBean getHotActivity() {
        return hotActivity;
    }

    public void setHotActivity(StarGuideBean hotActivity) {
        this.hotActivity = hotActivity;
    }

    public NationalWelfareBean getWelfare() {
        return welfare;
    }

    public void setWelfare(NationalWelfareBean welfare) {
        this.welfare = welfare;
    }

    public List<NationBannerBean> getCarouselAdvertList() {
        return carouselAdvertList;
    }

    public void setCarouselAdvertList(List<NationBannerBean> carouselAdvertList) {
        this.carouselAdvertList = carouselAdvertList;
    }

    public FindWonderfulBean getFindWonderful() {
        return findWonderful;
    }

    public void setFindWonderful(FindWonderfulBean findWonderful) {
        this.findWonderful = findWonderful;
    }

    /**
     * Returning 0 tells the Parcelable contract that the flattened form holds no special objects
     * such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
