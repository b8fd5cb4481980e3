/*
 * Callbacks delivering a MineIconBean for a screen's basic data and its info data, plus a
 * turnToMain callback that takes no argument.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;

public interface IMineInfoView extends IBaseView {
    void addData(MineIconBean mineIconBean);
    void turnToMain();
    void addInfosData(MineIconBean mineIconBean);
}
