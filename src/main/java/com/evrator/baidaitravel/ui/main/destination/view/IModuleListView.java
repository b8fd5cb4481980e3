/*
 * View for a scenic spot list with tags. It receives tag data through two setTagsData overloads,
 * one for ScenicSpotListTagsBean and one for TagCityAreaBean. Lists of spots arrive through
 * setListData and addListData, and the current TagBean through changeCurrentTag. It also receives
 * one spot whose favourite state changed and an AdvBean for the list.
 */
package com.evrator.baidaitravel.ui.main.destination.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;

import java.util.ArrayList;

public interface IModuleListView extends IBaseView {
    void setTagsData(ScenicSpotListTagsBean scenicSpotListTagsBean);
    void setListData(ArrayList<ScenicSpotListBean> data);
    void addListData(ArrayList<ScenicSpotListBean> data);
    void setTagsData(TagCityAreaBean tagCityAreaBean);
    void changeCurrentTag(TagBean tagBean);
    void onFavChanged(ScenicSpotListBean scenicSpotListBean);
    void  onGetListAdv(AdvBean advBean);

}
