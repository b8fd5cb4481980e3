/*
 * Callback that hands a view an ActivityOrderDetailBean to show.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.ActivityOrderDetailBean;

public interface MyActivityNewOrderDetailActivityView extends IBaseView {
    /**
     * 添加数据
     * @param bean
     */
    void addActivityData(ActivityOrderDetailBean bean);
}
