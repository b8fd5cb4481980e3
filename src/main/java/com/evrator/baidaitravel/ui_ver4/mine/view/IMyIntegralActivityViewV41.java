/*
 * Callbacks for the points screen, also used by sendIntegralOptAction, each receiving a
 * MyIntegralBean.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralBean;

public interface IMyIntegralActivityViewV41 extends IBaseView {
    void addData(MyIntegralBean myIntegralBean);
    void addMoreList(MyIntegralBean myIntegralBean);
}
