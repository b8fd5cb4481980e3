/*
 * Callback that hands a view a MyNewGrowthBean.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.MyNewGrowthBean;

public interface MyNewGrowthView extends IBaseView {
    /**
     * 请求数据
     * @param growthBean
     */
    void addGrowthData(MyNewGrowthBean growthBean);
}
