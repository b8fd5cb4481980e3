/*
 * Callbacks a view implements to receive comment reminder items: one asks it to empty its list,
 * one hands it a list, one hands it more items.
 */
package com.evrator.baidaitravel.ui.community.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.CommentRemindItemBean;

import java.util.ArrayList;

public interface ICommentRemindView extends IBaseView {
    void clearCommentRemindList();

    void getCommentRemindList(ArrayList<CommentRemindItemBean> beanArrayList);

    void addCommentRemindList(ArrayList<CommentRemindItemBean> beanArrayList);

}
