/*
 * Callbacks for the good-message list, taking a PushMsgBean like the notify and follow message
 * views.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PushMsgBean;

public interface IGoodListMineActivityViewV41 extends IBaseView {
    void addData(PushMsgBean pushMsgBean);

    void addMoreList(PushMsgBean pushMsgBean);
}
