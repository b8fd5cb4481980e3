/*
 * Callbacks delivering a MineIconBean after several phone and password steps, plus turnToMain.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;

public interface IMineNewPhoneView extends IBaseView {
    void addData(MineIconBean mineIconBean);
    void changePwd(MineIconBean mineIconBean);
    void turnToMain();
    void checkData(MineIconBean mineIconBean);
    /**
     * Marked deprecated, so callers get a compiler warning, but implementers must still provide
     * it.
     */
    @Deprecated
    void psotSuggest(MineIconBean mineIconBean);
}
