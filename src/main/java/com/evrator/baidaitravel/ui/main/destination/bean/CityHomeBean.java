/*
 * Holds the destination home page for one city as a set of section beans (banner list, scenic
 * spots, guides, recreation, hotels, shops, lines, hot activities, tags, weather, hot spots) plus
 * a keyword and a weather-detail URL, each reached through a plain getter and setter. The bean is
 * flattened into a Parcel by writeToParcel, which emits the nested section beans, then the banner
 * list, then the two strings. The Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order, so the two methods together define one fixed layout.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 目的地
 */
public class CityHomeBean extends BaseBean<CityHomeBean> implements ICityHomeBean {

    //关键词
    private String keyWord;
    //天气详情URL
    private String cityInfoUrl;
    //城市头部旅游目的地
    private List<CityHomeBannerBean> cityBanner;
    //城市景点
    private CityHomeScenicBean cityScenic;
    //攻略速录
    private CityHomeTravelGuideBean cityTravelGuide;
    //玩乐体验
    private CityHomeRecreationBean cityRecreation;
    //城市酒店
    private CityHomeHotelBean cityHotel;
    //特色商店
    private CityHomeShopBean cityShop;
    //旅游线路
    private CityHomeLineBean cityLine;
    //爆款活动
    private CityHomeHotRecommendBean cityHotRecommend;
    //精选活动
    private CityHomeHotApplyBean cityHotApply;
    //攻略 结伴 旅图 问问
    private List<CityHomeActicleTypeBean> articleIconList;

    public List<CityHomeActicleTypeBean> getArticleIconList() {
        return articleIconList;
    }

    public void setArticleIconList(List<CityHomeActicleTypeBean> articleIconList) {
        this.articleIconList = articleIconList;
    }
    //爆款标签
    private CityHomeHotTagsBean cityHotTags;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getCityInfoUrl() {
        return cityInfoUrl;
    }

    public void setCityInfoUrl(String cityInfoUrl) {
        this.cityInfoUrl = cityInfoUrl;
    }

    //天气
    private CityHomeWeatherBean weatherDate;
    //目的地热点
    private CityHomeCateBean cityCate;

    public CityHomeScenicBean getCityScenic() {
        return cityScenic;
    }

    public void setCityScenic(CityHomeScenicBean cityScenic) {
        this.cityScenic = cityScenic;
    }


    public CityHomeHotelBean getCityHotel() {
        return cityHotel;
    }

    public void setCityHotel(CityHomeHotelBean cityHotel) {
        this.cityHotel = cityHotel;
    }

    public CityHomeShopBean getCityShop() {
        return cityShop;
    }

    public void setCityShop(CityHomeShopBean cityShop) {
        this.cityShop = cityShop;
    }

    public CityHomeWeatherBean getWeatherDate() {
        return weatherDate;
    }

    public void setWeatherDate(CityHomeWeatherBean weatherDate) {
        this.weatherDate = weatherDate;
    }

    public CityHomeCateBean getCityCate() {
        return cityCate;
    }

    public void setCityCate(CityHomeCateBean cityCate) {
        this.cityCate = cityCate;
    }

    public List<CityHomeBannerBean> getCityBanner() {
        return cityBanner;
    }

    public void setCityBanner(List<CityHomeBannerBean> cityBanner) {
        this.cityBanner = cityBanner;
    }

    public CityHomeTravelGuideBean getCityTravelGuide() {
        return cityTravelGuide;
    }

    public void setCityTravelGuide(CityHomeTravelGuideBean cityTravelGuide) {
        this.cityTravelGuide = cityTravelGuide;
    }

    public CityHomeRecreationBean getCityRecreation() {
        return cityRecreation;
    }

    public void setCityRecreation(CityHomeRecreationBean cityRecreation) {
        this.cityRecreation = cityRecreation;
    }

    public CityHomeLineBean getCityLine() {
        return cityLine;
    }

    public void setCityLine(CityHomeLineBean cityLine) {
        this.cityLine = cityLine;
    }

    public CityHomeHotTagsBean getCityHotTags() {
        return cityHotTags;
    }

    public void setCityHotTags(CityHomeHotTagsBean cityHotTags) {
        this.cityHotTags = cityHotTags;
    }

    public CityHomeHotRecommendBean getCityHotRecommend() {
        return cityHotRecommend;
    }

    public void setCityHotRecommend(CityHomeHotRecommendBean cityHotRecommend) {
        this.cityHotRecommend = cityHotRecommend;
    }

    public CityHomeHotApplyBean getCityHotApply() {
        return cityHotApply;
    }

    public void setCityHotApply(CityHomeHotApplyBean cityHotApply) {
        this.cityHotApply = cityHotApply;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no CONTENTS_FILE_DESCRIPTOR flag is
     * reported to the Parcel machinery.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeParcelable call stores the bean's class name ahead of its contents, or a null
     * marker when the field is null, so a missing section comes back as null rather than failing;
     * flags are passed down so nested beans see the same write context. This sequence is the
     * layout: inserting, removing or reordering a write without mirroring it in
     * CityHomeBean(Parcel) makes every later read land in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cityHotel, flags);
        dest.writeParcelable(this.cityShop, flags);
        dest.writeParcelable(this.weatherDate, flags);
        dest.writeParcelable(this.cityCate, flags);
        dest.writeParcelable(this.cityTravelGuide, flags);
        dest.writeParcelable(this.cityRecreation, flags);
        dest.writeParcelable(this.cityLine, flags);
        dest.writeParcelable(this.cityHotTags, flags);
        dest.writeParcelable(this.cityHotRecommend, flags);
        dest.writeParcelable(this.cityHotApply, flags);
        dest.writeParcelable(this.cityScenic, flags);
        // writeTypedList writes the list size (-1 for a null list) and then each element's own
        // writeToParcel output with no class name, which is why the reader must supply
        // CityHomeBannerBean.CREATOR instead of a class loader.
        dest.writeTypedList(this.cityBanner);
        // The two strings go last, after the nested beans and the banner list; readString returns
        // null for a null written here. articleIconList is not written: CityHomeActicleTypeBean is
        // not Parcelable.
        dest.writeString(this.keyWord);
        dest.writeString(this.cityInfoUrl);
    }

    /**
     * Used when the bean is filled through its setters; every field is a reference and starts
     * null.
     */
    public CityHomeBean() {
    }

    /**
     * Reads in the same order writeToParcel wrote, and each readParcelable gets the class loader
     * of the declared bean type so the stored class name can be resolved. articleIconList is
     * absent from the stream and stays null on a rebuilt copy.
     */
    protected CityHomeBean(Parcel in) {
        this.cityHotel = in.readParcelable(CityHomeHotelBean.class.getClassLoader());
        this.cityShop = in.readParcelable(CityHomeShopBean.class.getClassLoader());
        this.weatherDate = in.readParcelable(CityHomeWeatherBean.class.getClassLoader());
        this.cityCate = in.readParcelable(CityHomeCateBean.class.getClassLoader());
        this.cityTravelGuide = in.readParcelable(CityHomeTravelGuideBean.class.getClassLoader());
        this.cityRecreation = in.readParcelable(CityHomeRecreationBean.class.getClassLoader());
        this.cityLine = in.readParcelable(CityHomeLineBean.class.getClassLoader());
        this.cityHotTags = in.readParcelable(CityHomeHotTagsBean.class.getClassLoader());
        this.cityHotRecommend = in.readParcelable(CityHomeHotRecommendBean.class.getClassLoader());
        this.cityHotApply = in.readParcelable(CityHomeHotApplyBean.class.getClassLoader());
        this.cityScenic = in.readParcelable(CityHomeScenicBean.class.getClassLoader());
        // A -1 size written for a null banner list comes back as null here, and a list written
        // with size 0 comes back as an empty ArrayList.
        this.cityBanner = in.createTypedArrayList(CityHomeBannerBean.CREATOR);
        this.keyWord = in.readString();
        this.cityInfoUrl = in.readString();
    }

    /**
     * Parcel-based code looks up this static CREATOR to rebuild the bean: createFromParcel
     * delegates to the protected constructor, and newArray supplies typed arrays whose slots all
     * start null.
     */
    public static final Creator<CityHomeBean> CREATOR = new Creator<CityHomeBean>() {
        @Override
        public CityHomeBean createFromParcel(Parcel source) {
            return new CityHomeBean(source);
        }

        @Override
        public CityHomeBean[] newArray(int size) {
            return new CityHomeBean[size];
        }
    };
}
