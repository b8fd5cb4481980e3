package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailVipCardBean;

/**
 * 类描述：vip 详情页面
 */
public interface MyNewOrderDetailVipCardActivityView extends IBaseView {
    /**
     * 加载数据
     * @param orderDetailVipCardBean
     */
    void addData(OrderDetailVipCardBean orderDetailVipCardBean);
}
