/*
 * Callback through which a view receives a MyOrderDetailBean, along with a Context, via addData.
 */
package com.evrator.baidaitravel.ui.mine.view;

import android.content.Context;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;

public interface CancanlOoderView extends IBaseView {
    /**
     * 添加数据
     *
     * @param myOrderDetailBean
     */
    void addData(Context context, MyOrderDetailBean myOrderDetailBean);
}
