/*
 * Callbacks for a trip view: addData delivers a MyNewFootTripBean, while setNewListData and
 * addNewListData each pass a list of CommunityContentItemBean.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFootTripBean;

import java.util.ArrayList;

public interface MyNewFootTripView extends IBaseView {
    /**
     * 加载数据
     * @param mListBean
     */
    void addData(MyNewFootTripBean mListBean);

    /**
     * 加载数据
     * @param mListBean
     */
    void setNewListData(ArrayList<CommunityContentItemBean> mListBean);

    /**
     * 加载数据
     * @param mListBean
     */
    void addNewListData(ArrayList<CommunityContentItemBean> mListBean);
}
