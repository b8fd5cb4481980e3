/*
 * Callbacks a view implements to receive comment items, either as a list handed over or as further
 * items.
 */
package com.evrator.baidaitravel.ui.community.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.CommentInfoItemBean;

import java.util.ArrayList;

public interface ICommunityCommentView extends IBaseView {
    void getCommentList(ArrayList<CommentInfoItemBean> beans);

    void addCommentList(ArrayList<CommentInfoItemBean> beans);
}
