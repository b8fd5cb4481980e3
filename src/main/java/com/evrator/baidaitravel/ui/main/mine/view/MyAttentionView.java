/*
 * addDataFood and addMoreList both take a MyAttentionParentBean from the ui.mine.bean package,
 * while followTalk gets a MyAttentionBean from this module's bean package.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MyAttentionBean;
import com.evrator.baidaitravel.ui.mine.bean.MyAttentionParentBean;

public interface MyAttentionView extends IBaseView{
    void addDataFood(MyAttentionParentBean masterCreationsParentBeen);
    void followTalk(MyAttentionBean myAttentionBean);
    void addMoreList(MyAttentionParentBean masterCreationsParentBeen);
}
