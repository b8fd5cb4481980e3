package com.evrator.baidaitravel.ui.nationalhome.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * getWelfareList.htm 的结果：福利条目列表。
 */
public class WelfareBean extends BaseBean<List<WelfareBean.DataBean>> {

    /**
     * 福利条目，字段同首页的 WelfareListBean。
     */
    public static class DataBean extends WelfareListBean {
        public String getAdvertSubTitle() {
            return advertSubTitle;
        }
    }
}
