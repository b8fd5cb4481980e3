/*
 * Callbacks for the payment list, passing one PayListMineBean to either addData or addMoreList.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PayListMineBean;

public interface IPayListMineView extends IBaseView {
    void addData(PayListMineBean payListMineBean);
    void addMoreList(PayListMineBean payListMineBean);
}
