/*
 * Defines the callback through which a view receives a loaded activity detail bean, on top of the
 * base view operations.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActivityDetailBean;

public interface ActivityDetailStyleBackView extends IBaseView {
    void LoadActivityDetailStyle(ActivityDetailBean activityDetailBean);
}
