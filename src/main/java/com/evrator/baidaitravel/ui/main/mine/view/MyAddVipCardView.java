/*
 * Single callback delivering a MyVipCardBean to a screen that extends IBaseView.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;

public interface MyAddVipCardView extends IBaseView {
    void addData(MyVipCardBean myVipCardBean);
}
