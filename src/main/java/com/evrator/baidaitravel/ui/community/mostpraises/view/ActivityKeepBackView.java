/*
 * Defines the callback through which a view receives the keep (save) result bean for an activity.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.AcitivityKeepBean;

public interface ActivityKeepBackView extends IBaseView {
    void LoadKeep(AcitivityKeepBean acitivityKeepBean);
}
