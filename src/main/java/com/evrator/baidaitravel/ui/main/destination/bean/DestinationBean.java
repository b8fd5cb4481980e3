/*
 * Aggregates the data for a destination page: a sticky-note advert list, a sec-kill or theme
 * advert list, an article icon list, carousel adverts, a banner, an expert recommendation block, a
 * recommended expert, a list of chosen articles and advert theme categories. It extends BaseBean
 * with itself as the type argument and also acts as an IDestinationBean. Its Parcelable code
 * writes eight of the nine fields as typed lists or nested Parcelables, and the protected
 * constructor reads them back in the same order through CREATOR. advertThemeCategorys is not part
 * of the Parcel.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

public class DestinationBean extends BaseBean<DestinationBean> implements IDestinationBean {

    private List<StickyNoteAdvertsBean> secKillOrThemeAdverts;
    private List<StickyNoteAdvertsBean> StickyNoteAdverts;
    private List<ArticleTypeBean> articleIconList;
    private List<DestinationBannerBean> carouselAdverts;

    private DestinationExpertRecommendBean ExpertRecommendAdverts;
    private DestinationRecommendExpertBean recommendExpert;
    private List<ChoiceArticleBean> articlesList;
    private DestinationBannerBean bannerAd;
    /**
     * advertThemeCategorys has only an accessor pair. It is neither written nor read by the Parcel
     * code, so it is null in an instance rebuilt through CREATOR.
     */
    private List<AdvertThemeCategorysBean> advertThemeCategorys;

    public DestinationBannerBean getBannerAd() {
        return bannerAd;
    }

    public void setBannerAd(DestinationBannerBean bannerAd) {
        this.bannerAd = bannerAd;
    }

    public List<StickyNoteAdvertsBean> getSecKillOrThemeAdverts() {
        return secKillOrThemeAdverts;
    }

    public void setSecKillOrThemeAdverts(List<StickyNoteAdvertsBean> secKillOrThemeAdverts) {
        this.secKillOrThemeAdverts = secKillOrThemeAdverts;
    }

    public List<StickyNoteAdvertsBean> getStickyNoteAdverts() {
        return StickyNoteAdverts;
    }

    public void setStickyNoteAdverts(List<StickyNoteAdvertsBean> stickyNoteAdverts) {
        StickyNoteAdverts = stickyNoteAdverts;
    }

    public List<ArticleTypeBean> getArticleIconList() {
        return articleIconList;
    }

    public void setArticleIconList(List<ArticleTypeBean> articleIconList) {
        this.articleIconList = articleIconList;
    }

    public List<DestinationBannerBean> getCarouselAdverts() {
        return carouselAdverts;
    }

    public void setCarouselAdverts(List<DestinationBannerBean> carouselAdverts) {
        this.carouselAdverts = carouselAdverts;
    }

    public DestinationRecommendExpertBean getRecommendExpert() {
        return recommendExpert;
    }

    public void setRecommendExpert(DestinationRecommendExpertBean recommendExpert) {
        this.recommendExpert = recommendExpert;
    }

    public DestinationExpertRecommendBean getExpertRecommendAdverts() {
        return ExpertRecommendAdverts;
    }

    public void setExpertRecommendAdverts(DestinationExpertRecommendBean expertRecommendAdverts) {
        ExpertRecommendAdverts = expertRecommendAdverts;
    }

    public List<ChoiceArticleBean> getArticlesList() {
        return articlesList;
    }

    public void setArticlesList(List<ChoiceArticleBean> articlesList) {
        this.articlesList = articlesList;
    }

    public List<AdvertThemeCategorysBean> getAdvertThemeCategorys() {
        return advertThemeCategorys;
    }

    public void setAdvertThemeCategorys(List<AdvertThemeCategorysBean> advertThemeCategorys) {
        this.advertThemeCategorys = advertThemeCategorys;
    }

    /**
     * Writes lists with writeTypedList and single objects with writeParcelable, in a fixed order
     * that the Parcel constructor repeats. A null list or object is written as a null marker, and
     * the reading side turns that marker back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.articleIconList);
        dest.writeTypedList(this.carouselAdverts);
        dest.writeParcelable(this.ExpertRecommendAdverts, flags);
        dest.writeParcelable(this.recommendExpert, flags);
        dest.writeTypedList(this.articlesList);
        dest.writeParcelable(this.bannerAd, flags);
        dest.writeTypedList(this.secKillOrThemeAdverts);
        dest.writeTypedList(this.StickyNoteAdverts);
    }

    public DestinationBean() {
    }

    /**
     * Each typed list is read back with its element type's CREATOR, and each single object with
     * its class's class loader, in the order writeToParcel uses.
     */
    protected DestinationBean(Parcel in) {
        // createTypedArrayList returns a new ArrayList, or null when a null list was written, so a
        // rebuilt instance holds a different list object than the original.
        this.articleIconList = in.createTypedArrayList(ArticleTypeBean.CREATOR);
        this.carouselAdverts = in.createTypedArrayList(DestinationBannerBean.CREATOR);
        // readParcelable reads the class name written by writeParcelable and loads that class with
        // the given class loader before it builds the object.
        this.ExpertRecommendAdverts = in.readParcelable(DestinationExpertRecommendBean.class.getClassLoader());
        this.recommendExpert = in.readParcelable(DestinationRecommendExpertBean.class.getClassLoader());
        this.articlesList = in.createTypedArrayList(ChoiceArticleBean.CREATOR);
        this.bannerAd = in.readParcelable(DestinationBannerBean.class.getClassLoader());
        // Both advert lists use StickyNoteAdvertsBean.CREATOR. Swapping their order on one side
        // only would raise no error and would silently exchange the two lists.
        this.secKillOrThemeAdverts = in.createTypedArrayList(StickyNoteAdvertsBean.CREATOR);
        this.StickyNoteAdverts = in.createTypedArrayList(StickyNoteAdvertsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0. This covers only this bean's own flags and says nothing about the nested
        // Parcelables.
        return 0;
    }

    /**
     * Android looks up this public static field by name when it unparcels a DestinationBean.
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<DestinationBean> CREATOR = new Creator<DestinationBean>() {
        @Override
        public DestinationBean createFromParcel(Parcel source) {
            return new DestinationBean(source);
        }

        @Override
        public DestinationBean[] newArray(int size) {
            return new DestinationBean[size];
        }
    };
}
