/*
 * Gathers every section of the domestic home page into one object: banners, hot-spot lists,
 * section beans, a search title, hostel settings and a controlList of ReadCityBean switches. Most
 * fields are public and also have plain getters and setters that read or assign the field.
 * getReadCity and getTop20 scan controlList for the first entry with a given dtype whose status is
 * "1", returning null when the list is null, empty or has no match. describeContents reports that
 * the parcelled form holds no special contents.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class NationalHomeBean extends BaseBean<NationalHomeBean> {

    /**
     * 竖版广告位
     */

    public List<NationBannerBean> carouselAdvertList;

    /**
     * 最美发现
     */

    public FindWonderfulBean findWonderful;

    /**
     * 热点轮播广告
     */

    public List<NationHotSpotBean> bdHotSpotList;

    /**
     * 活动
     */
    public StarGuideBean hotActivity;

    /**
     * Top20
     */

    public NationaTopBean topTwenty;

    /**
     * 达人推荐
     */

    public NationalHappyBean expertRecommend;

    /**
     * BD课堂
     */

    public NationalClassBean bdClass;

    /**
     * 学习之旅
     */
    public NationalStudyToursBean studyTours;

    /**
     * 房车自驾游
     */
    public NationalSelfDrivieBean selfDrivie;

    /**
     * BD民宿
     */
    public NationalSelfDrivieBean bdHostel;

    /**
     * 发现精彩
     */
    public FindWonderfulBean bdFindWonderful;

    /**
     * 轮播广告
     */
    public List<NationalHomeItemBean> bdCarouselAdvertList;

    /**
     * 热门目的地
     */
    public List<NationalHotDestinationBean> bdHotDestination;

    public BannerBean banner;
    /**
     * 热门目的地
     */

    public HotDestinationBean hotDestination;

    /**
     * Unlike most fields here, this one, showHostel and searchTitle are private, so code outside
     * the class must use their accessors.
     */
    private String hostelBanner;
    /**
     * An int, so it reads 0 until setShowHostel is called.
     */
    private int showHostel;

    /**
     * Has no getter or setter; apart from direct access it is read only by getReadCity and
     * getTop20. It may be null, which both methods treat as no match.
     */
    public ArrayList<ReadCityBean> controlList;

    /**
     * 活动推广
     */

    public StarGuideBean starGuide;

    /**
     * 出门福利
     */
    public NationalWelfareBean welfare;

    private String searchTitle;

    /**
     * Has the same element type as bdHotSpotList but is a separate field; setting one does not
     * affect the other.
     */
    public List<NationHotSpotBean> hotSpotList;

    public NationalHappyBean happyAdvert;

    /**
     * 返回 dtype 为 "2" 且 status 为 "1" 的第一项
     */
    public ReadCityBean getReadCity() {
        // A missing list yields null, the same result as an empty list or a list with no matching
        // entry, so callers see one "not found" value.
        if (controlList == null){
            return null;
        }
        // Stays null unless the loop finds a match.
        ReadCityBean readCity = null;
        for (int i = 0; i < controlList.size(); i++) {
            // Calling equals on the literal means a null dtype or status simply fails the test
            // instead of throwing; the element itself must be non-null, since it is dereferenced.
            // For [ {dtype "2", status "0"}, {dtype "1", status "1"}, {dtype "2", status "1"} ]
            // the third entry is chosen.
            if ("2".equals(controlList.get(i).getDtype()) && "1".equals(controlList.get(i).getStatus())) {
                readCity = controlList.get(i);
                // Stopping here keeps the first match; without it, a later matching entry would
                // overwrite the result.
                break;
            }
        }
        return readCity;
    }

    /**
     * 返回 dtype 为 "1" 且 status 为 "1" 的第一项
     */
    public ReadCityBean getTop20() {
        // Same null guard as getReadCity; only the dtype code differs, "1" here, so no entry can
        // satisfy both methods.
        if (controlList == null){
            return null;
        }
        ReadCityBean bean = null;
        for (int i = 0; i < controlList.size(); i++) {
            // With the same sample list as in getReadCity, the second entry (dtype "1", status
            // "1") is returned; an entry with status "0" is skipped even if its dtype matches.
            if ("1".equals(controlList.get(i).getDtype()) && "1".equals(controlList.get(i).getStatus())) {
                bean = controlList.get(i);
                break;
            }
        }
        return bean;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public List<NationHotSpotBean> getHotSpotList() {
        return hotSpotList;
    }

    public void setHotSpotList(List<NationHotSpotBean> hotSpotList) {
        this.hotSpotList = hotSpotList;
    }

    public NationalHappyBean getHappyAdvert() {
        return happyAdvert;
    }

    public void setHappyAdvert(NationalHappyBean happyAdvert) {
        this.happyAdvert = happyAdvert;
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

    public StarGuideBean getStarGuide() {
        return starGuide;
    }

    public void setStarGuide(StarGuideBean starGuide) {
        this.starGuide = starGuide;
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

    public List<NationHotSpotBean> getBdHotSpotList() {
        return bdHotSpotList;
    }

    public void setBdHotSpotList(List<NationHotSpotBean> bdHotSpotList) {
        this.bdHotSpotList = bdHotSpotList;
    }

    public StarGuideBean getHotActivity() {
        return hotActivity;
    }

    public void setHotActivity(StarGuideBean hotActivity) {
        this.hotActivity = hotActivity;
    }

    public NationaTopBean getTopTwenty() {
        return topTwenty;
    }

    public void setTopTwenty(NationaTopBean topTwenty) {
        this.topTwenty = topTwenty;
    }

    public NationalHappyBean getExpertRecommend() {
        return expertRecommend;
    }

    public void setExpertRecommend(NationalHappyBean expertRecommend) {
        this.expertRecommend = expertRecommend;
    }

    public NationalClassBean getBdClass() {
        return bdClass;
    }

    public void setBdClass(NationalClassBean bdClass) {
        this.bdClass = bdClass;
    }

    public NationalStudyToursBean getStudyTours() {
        return studyTours;
    }

    public void setStudyTours(NationalStudyToursBean studyTours) {
        this.studyTours = studyTours;
    }

    public NationalSelfDrivieBean getSelfDrivie() {
        return selfDrivie;
    }

    public void setSelfDrivie(NationalSelfDrivieBean selfDrivie) {
        this.selfDrivie = selfDrivie;
    }

    public NationalSelfDrivieBean getBdHostel() {
        return bdHostel;
    }

    public void setBdHostel(NationalSelfDrivieBean bdHostel) {
        this.bdHostel = bdHostel;
    }

    public FindWonderfulBean getBdFindWonderful() {
        return bdFindWonderful;
    }

    public void setBdFindWonderful(FindWonderfulBean bdFindWonderful) {
        this.bdFindWonderful = bdFindWonderful;
    }

    public List<NationalHomeItemBean> getBdCarouselAdvertList() {
        return bdCarouselAdvertList;
    }

    public void setBdCarouselAdvertList(List<NationalHomeItemBean> bdCarouselAdvertList) {
        this.bdCarouselAdvertList = bdCarouselAdvertList;
    }

    public List<NationalHotDestinationBean> getBdHotDestination() {
        return bdHotDestination;
    }

    public void setBdHotDestination(List<NationalHotDestinationBean> bdHotDestination) {
        this.bdHotDestination = bdHotDestination;
    }

    /**
     * Returning 0 tells Android's Parcelable machinery that the flattened form holds no special
     * objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
