/*
 * A single callback receiving a UserToppicBean; no IMinePresenter method takes this view.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;

public interface IReleaseBriefViewV41 extends IBaseView {
    void pushSuccess(UserToppicBean userToppicBean);
}
