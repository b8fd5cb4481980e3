/*
 * Contract the route presenter calls, receiving loaded route details through addData.
 */
package com.evrator.baidaitravel.ui_ver4.route.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.route.bean.RouteDetailBean;

public interface IRouteDetailView extends IBaseView {

    void addData(RouteDetailBean data);

}
