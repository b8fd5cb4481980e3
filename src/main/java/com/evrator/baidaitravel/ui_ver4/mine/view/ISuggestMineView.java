/*
 * A single callback for the suggestion screen that receives a UserInfoBean, paired with
 * sendSuggestDataAction.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;

public interface ISuggestMineView extends IBaseView {
    void psotSuggest(UserInfoBean userInfoBean);
}
