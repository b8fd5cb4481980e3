package com.evrator.baidaitravel.ui.main.home.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 首页详情 (advertApi/advertIndex.htm) of the old home page; the reply type of HomeApi.getHomeDetailData.
 */
public class HomeBean extends BaseBean<HomeBean> {
}
