/*
 * Two callbacks, addDataFood and addMoreList, each delivering a MyDraftBean to the implementing
 * screen.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MyDraftBean;

public interface MyDraftView extends IBaseView{
    void addDataFood(MyDraftBean myMessageBean);
    void addMoreList(MyDraftBean myMessageBean);
}
