/*
 * Callbacks for the course lists, which receive a List of ILessonMineBean rather than one wrapping
 * bean like most sibling views.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.ILessonMineBean;

import java.util.List;

public interface ILessonMineView extends IBaseView {
    void addData(List<ILessonMineBean> iLessonMineBeans);
    void addMoreList(List<ILessonMineBean> iLessonMineBeans);
}
