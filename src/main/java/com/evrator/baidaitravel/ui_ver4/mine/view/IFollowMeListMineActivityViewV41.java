/*
 * Callbacks for the fans list, receiving a MyFansBean through either addData or addMoreList.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFansBean;

public interface IFollowMeListMineActivityViewV41 extends IBaseView {
    void addData(MyFansBean myFansBean);

    void addMoreList(MyFansBean myFansBean);
}
