/*
 * Callbacks for the notify-message list, passing a PushMsgBean to either addData or addMoreList.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PushMsgBean;

public interface INotifyListMineActivityViewV41 extends IBaseView {
    void addData(PushMsgBean pushMsgBean);
    void addMoreList(PushMsgBean pushMsgBean);
}
