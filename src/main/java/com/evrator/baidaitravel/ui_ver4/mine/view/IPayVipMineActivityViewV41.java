/*
 * Callbacks for the VIP payment screen, each taking a MyVipBean, and paired with getVipAction.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyVipBean;

public interface IPayVipMineActivityViewV41 extends IBaseView {
        void addData(MyVipBean myVipBean);

        void addMoreList(MyVipBean myVipBean);

}
