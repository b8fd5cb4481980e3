/*
 * Callbacks a view implements to receive an AliOssBean and, after a post is pushed, a
 * UserToppicBean.
 */
package com.evrator.baidaitravel.ui.community.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.AliOssBean;
import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;

public  interface IReleaseBriefView extends IBaseView {
    void getOssKey(AliOssBean bean);
    void pushSuccess(UserToppicBean bean);
}
