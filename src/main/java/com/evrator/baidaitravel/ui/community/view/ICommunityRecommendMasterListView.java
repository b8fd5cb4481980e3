/*
 * Callbacks a view implements to receive recommended master items, through a set method and an add
 * method taking the same list type.
 */
package com.evrator.baidaitravel.ui.community.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendMasterItemBean;

import java.util.ArrayList;

public interface ICommunityRecommendMasterListView extends IBaseView {
    void setMasterData(ArrayList<CommunityRecommendMasterItemBean> beans);

    void addMasterData(ArrayList<CommunityRecommendMasterItemBean> beans);
}
