/*
 * Single callback through which a screen receives a MineBean, on top of what IBaseView declares.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;

public interface IMineCenterView extends IBaseView {
	void addData(MineBean mineBean);
	
}
