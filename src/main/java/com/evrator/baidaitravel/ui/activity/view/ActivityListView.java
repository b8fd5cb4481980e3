/*
 * Screen contract that ActivityListPresenter drives: list rows are either set or appended, and tag
 * beans arrive through typed setters.
 */
package com.evrator.baidaitravel.ui.activity.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;

import java.util.ArrayList;

/**
 * @desc viewInterface 设置口
 */
public interface ActivityListView extends IBaseView{

    public void setListData(ArrayList<ScenicSpotListBean> lists);//设置列表数据

    public void addListData(ArrayList<ScenicSpotListBean> lists);//添加列表数据

    public void onFavChanged(ScenicSpotListBean listBean);//收藏

    public void changeCurrentTag(TagBean tagBean);//设置顶部Title

    public void setHotelListStartTag(HotelStartBean hotelStartDataBean);//设置热门酒店页的标签(热门)

    /**
     * The two setTagsData overloads are picked by argument type, one for each Subscriber in
     * ActivityListPresenter.getTags.
     */
    public void setTagsData(ScenicSpotListTagsBean tagsBeans);

    public void setTagsData(TagCityAreaBean tagCityAreaBean);
}
