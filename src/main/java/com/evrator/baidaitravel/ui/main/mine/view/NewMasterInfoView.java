/*
 * Callbacks for a master info screen. Header and article data arrive as their own beans, with a
 * separate callback for more articles. Community items arrive as an ArrayList of
 * CommunityContentItemBean through either an add call or a set call.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfoHeaderBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfosArctleBean;

import java.util.ArrayList;

public interface NewMasterInfoView extends IBaseView{
    void addNewListData(ArrayList<CommunityContentItemBean> data);
    void setNewListData(ArrayList<CommunityContentItemBean> data);
    void addHeadData(NewMasterInfoHeaderBean mineBean);
    void addNewMasterArctleData(NewMasterInfosArctleBean mineBean);
    void addNewMasterArctleDataMore(NewMasterInfosArctleBean mineBean);
}
