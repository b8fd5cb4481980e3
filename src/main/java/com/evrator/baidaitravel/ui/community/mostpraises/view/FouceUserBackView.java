/*
 * Defines the callback through which a view receives the bean returned after a follow-user
 * request.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityFouceBean;

public interface FouceUserBackView extends IBaseView {
    void LoadFouceUser(ActicityFouceBean acitityFouceBean);
}
