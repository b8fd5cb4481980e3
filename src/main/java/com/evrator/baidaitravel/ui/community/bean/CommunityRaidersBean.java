package com.evrator.baidaitravel.ui.community.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.ArrayList;

/**
 * 攻略列表: data.list.
 */
public class CommunityRaidersBean extends BaseBean<CommunityRaidersBean> {

    private ArrayList<CommunityRaidersItemBean> list;

    public ArrayList<CommunityRaidersItemBean> getList() {
        return list;
    }
}
