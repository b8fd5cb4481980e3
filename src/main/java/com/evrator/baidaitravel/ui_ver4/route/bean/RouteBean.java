package com.evrator.baidaitravel.ui_ver4.route.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 线路详情 (route/show).
 */
public class RouteBean extends BaseBean<RouteBean> {
}
