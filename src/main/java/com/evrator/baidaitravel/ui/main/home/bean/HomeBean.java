package com.evrator.baidaitravel.ui.main.home.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationBannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页详情 (advertApi/advertIndex.htm) of the old home page; the reply type of HomeApi.getHomeDetailData.
 * data is the list of home rows; each row has its type, its adverts and, on the first row, the top banner.
 */
public class HomeBean extends BaseBean<ArrayList<HomeBean>> {

    private int homeType;
    private List<AdvertListEntity> advertList;
    private List<DestinationBannerBean> topAdverts;

    public int getHomeType() {
        return homeType;
    }

    public List<AdvertListEntity> getAdvertList() {
        return advertList;
    }

    public List<DestinationBannerBean> getTopAdverts() {
        return topAdverts;
    }
}
