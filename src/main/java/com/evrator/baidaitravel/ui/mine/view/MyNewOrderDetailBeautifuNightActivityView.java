/*
 * Callback that hands a view a BeautifulNightOrderDetailBean to display.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.BeautifulNightOrderDetailBean;

public interface MyNewOrderDetailBeautifuNightActivityView extends IBaseView {
    /**
     * 加载数据
     * @param orderDetailBeautifulNightBean
     */
    void addData(BeautifulNightOrderDetailBean orderDetailBeautifulNightBean);
}
