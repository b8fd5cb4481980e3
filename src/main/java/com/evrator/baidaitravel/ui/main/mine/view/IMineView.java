/*
 * Callbacks through which a screen receives a MineBean and is sent on by turnToMain.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;

public interface IMineView extends IBaseView {
	void addData(MineBean mineBean);
  void turnToMain();
}
