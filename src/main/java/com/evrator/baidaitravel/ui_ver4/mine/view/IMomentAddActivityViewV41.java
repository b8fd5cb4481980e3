/*
 * Callbacks shared by the image upload and comment save calls: pushSuccess takes a UserIconBean,
 * saveSuccess a CommentSaveBean.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentSaveBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserIconBean;

public interface IMomentAddActivityViewV41 extends IBaseView {
    void pushSuccess(UserIconBean userIconBean);

    void saveSuccess(CommentSaveBean commentSaveBean);
}
