package com.evrator.baidaitravel.ui.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.ArrayList;

/**
 * 关注/粉丝列表: data.list holds the members.
 */
public class MyFollowsParentBean extends BaseBean<MyFollowsParentBean> {

    private ArrayList<MyNewFollowsBean> list;

    public ArrayList<MyNewFollowsBean> getList() {
        return list;
    }
}
