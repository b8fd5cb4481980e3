package com.evrator.baidaitravel.ui.community.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.ArrayList;

/**
 * 推荐视频列表: data.list.
 */
public class CommunityRecommendVideoBean extends BaseBean<CommunityRecommendVideoBean> {

    private ArrayList<CommunityRecommendVideoItemBean> list;

    public ArrayList<CommunityRecommendVideoItemBean> getList() {
        return list;
    }
}
