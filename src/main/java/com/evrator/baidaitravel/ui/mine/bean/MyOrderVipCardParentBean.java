package com.evrator.baidaitravel.ui.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MyOrderVipCardChildBean;

import java.util.List;

/**
 * Reply of hostelApi/getMyCardList.htm: a page of the member's cards.
 */
public class MyOrderVipCardParentBean extends BaseBean<MyOrderVipCardParentBean> {

    private List<MyOrderVipCardChildBean> list;

    public List<MyOrderVipCardChildBean> getList() {
        return list;
    }
}
