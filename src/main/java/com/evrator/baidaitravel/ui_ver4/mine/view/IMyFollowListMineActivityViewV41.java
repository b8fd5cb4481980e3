/*
 * Callbacks for the followed-users list, each passing one whole MyFollowerBean to the screen.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFollowerBean;

public interface IMyFollowListMineActivityViewV41 extends IBaseView {
    void addData(MyFollowerBean myFollowerBean);
    void addMoreList(MyFollowerBean myFollowerBean);
}
