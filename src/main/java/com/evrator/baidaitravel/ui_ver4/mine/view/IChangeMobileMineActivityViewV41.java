/*
 * Callbacks for the mobile-change screen, where sending the code and rebinding the number both
 * report a UserInfoBean.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;

public interface IChangeMobileMineActivityViewV41 extends IBaseView {
    void onSendVerifycodeState(UserInfoBean userInfoBean);
    void modifyBindMobileState(UserInfoBean userInfoBean);
}
