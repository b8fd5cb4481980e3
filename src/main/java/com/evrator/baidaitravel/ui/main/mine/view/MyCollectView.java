/*
 * Callbacks delivering MasterCollectBean list data in two calls, plus ErrorDelete and WinerDelete,
 * which take no argument and report how a delete ended.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MasterCollectBean;

public interface MyCollectView extends IBaseView{
    void addDataFood(MasterCollectBean masterCreationBean);
    void addMoreList(MasterCollectBean masterCreationBean);
    void ErrorDelete();
    void WinerDelete();
}
