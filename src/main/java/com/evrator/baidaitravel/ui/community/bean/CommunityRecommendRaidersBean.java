package com.evrator.baidaitravel.ui.community.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.ArrayList;

/**
 * 推荐攻略列表: data.list.
 */
public class CommunityRecommendRaidersBean extends BaseBean<CommunityRecommendRaidersBean> {

    private ArrayList<CommunityRecommendRaidersItemBean> list;

    public ArrayList<CommunityRecommendRaidersItemBean> getList() {
        return list;
    }
}
