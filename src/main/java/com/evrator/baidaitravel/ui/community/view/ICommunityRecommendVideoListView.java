/*
 * Callbacks a view implements to receive recommended video items, through a set method and an add
 * method taking the same list type.
 */
package com.evrator.baidaitravel.ui.community.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendVideoItemBean;

import java.util.ArrayList;

public interface ICommunityRecommendVideoListView extends IBaseView {
    void setVideoData(ArrayList<CommunityRecommendVideoItemBean> beans);

    void addVideoData(ArrayList<CommunityRecommendVideoItemBean> beans);
}
