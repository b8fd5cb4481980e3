package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of hostelApi/getFollowCardList.htm and unbundling.htm: a page of supplementary cards.
 */
public class MySupplementaryCardBean extends BaseBean<MySupplementaryCardBean> {

    private List<MySupplementaryCardChildBean> list;

    public List<MySupplementaryCardChildBean> getList() {
        return list;
    }
}
