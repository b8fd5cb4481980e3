package com.evrator.baidaitravel.ui.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MyAttentionBean;
import java.util.ArrayList;

/**
 * 关注的话题列表: data.list holds the talks.
 */
public class MyAttentionParentBean extends BaseBean<MyAttentionParentBean> {

    private ArrayList<MyAttentionBean> list;

    public ArrayList<MyAttentionBean> getList() {
        return list;
    }
}
