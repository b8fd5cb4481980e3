/*
 * Callbacks through which a screen receives MineBean objects, plus a turnToMain callback that
 * takes no argument.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;

public interface ApplyReturnView extends IBaseView {
    void postApply(MineBean mineBean);
    void addData(MineBean mineBean);
    void turnToMain();
}
