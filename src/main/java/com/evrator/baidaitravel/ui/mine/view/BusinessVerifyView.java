/*
 * Callback a view implements to receive a loaded OrderDetailBean together with the Context to show
 * it in.
 */
package com.evrator.baidaitravel.ui.mine.view;

import android.content.Context;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;

public interface BusinessVerifyView extends IBaseView {
    /**
     * 添加数据
     *
     * @param orderDetailBean
     */
    void loadData(Context context, OrderDetailBean orderDetailBean);
}
