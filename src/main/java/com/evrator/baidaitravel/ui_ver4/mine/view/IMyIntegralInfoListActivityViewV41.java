/*
 * Callbacks for the points detail list, each receiving a MyIntegralInfoBean from
 * getMyIntegralInfoAction.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralInfoBean;

public interface IMyIntegralInfoListActivityViewV41 extends IBaseView {
    void addData(MyIntegralInfoBean myIntegralBean);
    void addMoreList(MyIntegralInfoBean myIntegralBean);
}
