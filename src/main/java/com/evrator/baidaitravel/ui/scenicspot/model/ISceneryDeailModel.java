/*
 * Declares the scenic-spot data operations: filtered list search, favouriting and unfavouriting an
 * article, loading a spot's detail items, tag lookups, recording a visited place, and list
 * advertisements. Every method returns void and hands its outcome to the RxJava Subscriber it is
 * given. Callers therefore react inside that subscriber, not through a return value.
 */
package com.evrator.baidaitravel.ui.scenicspot.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;

import java.util.List;

import rx.Subscriber;

public interface ISceneryDeailModel {

    void loadScenicSpotListData(Context context, int itemId, String searchKey, int resp, String SortCode,
                                String SortField, String SortOrder, String TagIds, String CBD,
                                String Bus, String Area, Subscriber<ScenicSpotListBean> subscriber);

    void favArticle(int articleId, Subscriber<ScenicSpotListBean> subscriber);

    void cancelFavArticle(int articleId, Subscriber<ScenicSpotListBean> subscriber);

    void loadData(Context context, String appKey, int productId, String Name, int versionCode, Subscriber<List<ISceneryBean>> subscriber);

    /**
     * isTags decides whether the tag request runs. In SceneryDetailModelImpl the city-area request
     * runs either way.
     */
    void getTagsBean(int itemId, String sort, Subscriber<ScenicSpotListTagsBean> tagsSubscribe, Subscriber<TagCityAreaBean> tagsCityAreaSubscribe,boolean isTags);

    void beenPlace(Context context, String userId, int productId, String productName, Subscriber<MineBean> subscriber);
    void getListAdv(Context context, int officeId, String sort, Subscriber<AdvBean> subscriber);
}
