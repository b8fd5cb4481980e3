package com.evrator.baidaitravel.ui.community.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.ArrayList;

/**
 * 视频列表: data.list.
 */
public class CommunityVideoBean extends BaseBean<CommunityVideoBean> {

    private ArrayList<CommunityVideoItemBean> list;

    public ArrayList<CommunityVideoItemBean> getList() {
        return list;
    }
}
