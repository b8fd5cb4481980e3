/*
 * Callbacks that hand a view a list of MasterArticleBean.MasterArticleInfo items, or tell it to
 * return to the main screen.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.MasterArticleBean;

import java.util.ArrayList;

public interface IMasterArticleView extends IBaseView{
    /**
     * 添加数据
     * @param masterArticleInfos
     */
    void addData(ArrayList<MasterArticleBean.MasterArticleInfo> masterArticleInfos);

    void turnToMain();
}
