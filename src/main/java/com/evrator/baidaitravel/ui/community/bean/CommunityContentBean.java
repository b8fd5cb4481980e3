package com.evrator.baidaitravel.ui.community.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.ArrayList;

/**
 * 社区动态列表: data.list holds the posts.
 */
public class CommunityContentBean extends BaseBean<CommunityContentBean> {

    private ArrayList<CommunityContentItemBean> list;

    public ArrayList<CommunityContentItemBean> getList() {
        return list;
    }
}
