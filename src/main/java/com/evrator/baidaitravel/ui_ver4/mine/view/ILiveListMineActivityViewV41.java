/*
 * Callbacks for the live list, passing one LiveListInfoBean to either addData or addMoreList.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LiveListInfoBean;

public interface ILiveListMineActivityViewV41 extends IBaseView {
    void addData(LiveListInfoBean liveListInfoBean);
    void addMoreList(LiveListInfoBean liveListInfoBean);
}
