/*
 * Callbacks delivering a MyScoreBean through addData and addDataMore to a screen on IBaseView.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MyScoreBean;

public interface MyScoreView extends IBaseView {
    void addData(MyScoreBean myScoreBean);
    void addDataMore(MyScoreBean myScoreBean);
}
