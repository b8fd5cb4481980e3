/*
 * Single callback delivering a MyEarnExperienceBean to a screen built on IBaseView.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MyEarnExperienceBean;

public interface MyEarnExperienceView extends IBaseView {
    void addData(MyEarnExperienceBean myScoreBean);
}
