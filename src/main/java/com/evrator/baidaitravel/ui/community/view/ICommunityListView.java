/*
 * Callbacks a view implements to receive the community feed data: one recommendation header object
 * plus four list kinds (general content, video, activity and guide items).
 */
package com.evrator.baidaitravel.ui.community.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.CommunityActivitysItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRaidersItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityVideoItemBean;

import java.util.ArrayList;

public interface ICommunityListView extends IBaseView {
    /**
     * Each list kind has a set method and an add method taking the same element type.
     */
    void addNewListData(ArrayList<CommunityContentItemBean> beans);

    void setNewListData(ArrayList<CommunityContentItemBean> beans);

    /**
     * The only callback here that takes a single bean rather than a list.
     */
    void getHeaderContent(CommunityRecommendBean bean);

    void setVideoListData(ArrayList<CommunityVideoItemBean> beans);

    void addVideoListData(ArrayList<CommunityVideoItemBean> beans);

    void setActivitysListData(ArrayList<CommunityActivitysItemBean> beans);

    void addActivitysListData(ArrayList<CommunityActivitysItemBean> beans);

    void setRaiderListData(ArrayList<CommunityRaidersItemBean> beans);

    void addRaiderListData(ArrayList<CommunityRaidersItemBean> beans);

}
