/*
 * Defines the callback through which a view receives the activity registration bean, alongside the
 * base view operations.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityRegistrationBean;

public interface RegistionActivityBackView extends IBaseView {
    void LoadRegistionActivity(ActicityRegistrationBean acitivityRegistionBean);
}
