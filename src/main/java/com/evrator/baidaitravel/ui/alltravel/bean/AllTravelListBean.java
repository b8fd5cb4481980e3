package com.evrator.baidaitravel.ui.alltravel.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 全域旅游城市列表: one page of cities (list).
 */
public class AllTravelListBean extends BaseBean<AllTravelListBean> {

    private List<AllTravelListItemBean> list;

    public List<AllTravelListItemBean> getList() {
        return list;
    }
}
