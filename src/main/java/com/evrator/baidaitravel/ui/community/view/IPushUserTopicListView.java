/*
 * Callbacks a view implements to receive topic data; both pairs take a UserToppicBean, not a list.
 */
package com.evrator.baidaitravel.ui.community.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;

public interface  IPushUserTopicListView  extends IBaseView {
    void setTalkListData(UserToppicBean bean);

    void addTalkListData(UserToppicBean bean);

    void setMineAndHotData(UserToppicBean bean);

    void addMineAndHotData(UserToppicBean bean);
}
