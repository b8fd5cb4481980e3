/*
 * Contract a screen implements to receive the server's reply once a VIP card order has been
 * submitted.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.OrderCommitSuccessBean;

public interface VipCardOrderBackView extends IBaseView {
    //加载数据完成，获取从服务器传来的数据
    void doVipCardOrderSuccessData(OrderCommitSuccessBean orderCommitSuccessBean);
}
