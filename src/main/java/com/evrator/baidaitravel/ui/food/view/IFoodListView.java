/*
 * Declares the callbacks a food list screen implements: receiving list items through addListData
 * or setListData, tag data in two overloaded forms, a change of current tag, a favourite change on
 * one item, and a selected start tag.
 */
package com.evrator.baidaitravel.ui.food.view;

import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;

import java.util.ArrayList;

public interface IFoodListView{
    void addListData(ArrayList<ScenicSpotListBean> beens);

    void setTagsData(ScenicSpotListTagsBean bean);

    void changeCurrentTag(TagBean tag);

    void setTagsData(TagCityAreaBean bean);

    void setListData(ArrayList<ScenicSpotListBean> beens);
    
    void onFavChanged(ScenicSpotListBean item);

    void setHotelListStartTag(HotelStartBean tag);
}
