/*
 * Callback through which a view receives an OrderDetailBean together with a Context via addData2.
 */
package com.evrator.baidaitravel.ui.mine.view;

import android.content.Context;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;

public interface OrderDetailRefund1View extends IBaseView {
    /**
     * 添加数据
     *
     * @param orderDetailBean
     */
    void addData2(Context context, OrderDetailBean orderDetailBean);
}
