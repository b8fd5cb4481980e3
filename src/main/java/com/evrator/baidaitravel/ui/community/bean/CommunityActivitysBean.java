package com.evrator.baidaitravel.ui.community.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.ArrayList;

/**
 * 活动和话题列表: data.list.
 */
public class CommunityActivitysBean extends BaseBean<CommunityActivitysBean> {

    private ArrayList<CommunityActivitysItemBean> list;

    public ArrayList<CommunityActivitysItemBean> getList() {
        return list;
    }
}
