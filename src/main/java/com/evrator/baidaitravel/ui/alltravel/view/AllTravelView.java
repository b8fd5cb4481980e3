/*
 * Defines the view contract for the all-travel screen: it receives the header bean, the all, area
 * and search list results as AllTravelListBean, and two vote-city signals that carry no data.
 */
package com.evrator.baidaitravel.ui.alltravel.view;

import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelBean;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelListBean;
import com.evrator.baidaitravel.ui.base.view.IBaseView;

/**
 * 类描述： 全旅行
 */

public interface AllTravelView extends IBaseView {
    void loadTopData(AllTravelBean bean);
    void onAllList(AllTravelListBean bean);
    void onAllAreaList(AllTravelListBean bean);
    void onSearchList(AllTravelListBean bean);
    void removeVoteCity();
    void voteCity();
}
