/*
 * Callbacks a view implements to receive recommended guide items, through a set method and an add
 * method taking the same list type.
 */
package com.evrator.baidaitravel.ui.community.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendRaidersItemBean;

import java.util.ArrayList;

public interface ICommunityRecommendRaidersListView extends IBaseView {
    void setRaidersData(ArrayList<CommunityRecommendRaidersItemBean> beans);

    void addRaidersData(ArrayList<CommunityRecommendRaidersItemBean> beans);
}
