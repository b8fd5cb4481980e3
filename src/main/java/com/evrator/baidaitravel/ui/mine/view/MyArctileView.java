/*
 * Callbacks that deliver a list of MyArctleBean to a view, and ask it to refresh with a list after
 * a delete; refreshView also receives a MyArctileView.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.MyArctleBean;

import java.util.ArrayList;

public interface MyArctileView extends IBaseView {
    /**
     * 加载数据
     * @param mListBean
     */
    void addData(ArrayList<MyArctleBean> mListBean);

    /**
     * 删除数据时候刷新界面
     * @param mArctileView
     * @param mListBean
     */
    void refreshView(MyArctileView mArctileView,ArrayList<MyArctleBean> mListBean);
}
