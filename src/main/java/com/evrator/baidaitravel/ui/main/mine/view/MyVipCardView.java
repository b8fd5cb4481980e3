/*
 * Callbacks for vip card data. addData takes a MyVipCardBean, while both list callbacks take a
 * MyOrderVipCardParentBean from the ui.mine.bean package.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderVipCardParentBean;

public interface MyVipCardView extends IBaseView {
     void addData(MyVipCardBean myVipCardBean);
     void addVipCardDataList(MyOrderVipCardParentBean myOrderVipCardParentBean);
     void addVipCardMoreList(MyOrderVipCardParentBean myOrderVipCardParentBean);
}
