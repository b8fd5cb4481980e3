package com.evrator.baidaitravel.ui.community.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.ArrayList;

/**
 * 推荐达人列表: data.list.
 */
public class CommunityRecommendMasterBean extends BaseBean<CommunityRecommendMasterBean> {

    private ArrayList<CommunityRecommendMasterItemBean> list;

    public ArrayList<CommunityRecommendMasterItemBean> getList() {
        return list;
    }
}
