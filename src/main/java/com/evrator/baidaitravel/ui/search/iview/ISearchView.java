/*
 * View contract for article-list search results, where pages arrive as lists of ScenicSpotListBean
 * alongside subscription hand-off and search-history display.
 */
package com.evrator.baidaitravel.ui.search.iview;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;

import java.util.ArrayList;

import rx.Subscription;

public interface ISearchView extends IBaseView {
    void setData(ArrayList<ScenicSpotListBean> response);
    void addData(ArrayList<ScenicSpotListBean> response);
    void addSubscription(Subscription subscription);
    void setSearchHistory(ArrayList<String> list);
}
