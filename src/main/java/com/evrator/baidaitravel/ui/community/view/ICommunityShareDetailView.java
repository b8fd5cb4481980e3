/*
 * Single callback through which a view receives one share detail bean.
 */
package com.evrator.baidaitravel.ui.community.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.CommunityShareDetailBean;

public interface ICommunityShareDetailView  extends IBaseView{
    void getShareDetail(CommunityShareDetailBean bean);
}
