/*
 * Callbacks for profile editing: the info change reports a UserInfoBean, while the avatar change
 * reports a UserIconBean.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserIconBean;

public interface IModifyUserInfoActivityV41 extends IBaseView {
    void onModifyUserInfo(UserInfoBean userInfoBean);

    void onModifyUserIcon(UserIconBean userIconBean);
}
