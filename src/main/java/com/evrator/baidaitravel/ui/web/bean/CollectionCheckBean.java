package com.evrator.baidaitravel.ui.web.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 收藏状态: data is the member's favourite of the page, or null when the page is not kept.
 */
public class CollectionCheckBean extends BaseBean<CollectionCheckBean> {

    private long id;

    public long getId() {
        return id;
    }
}
