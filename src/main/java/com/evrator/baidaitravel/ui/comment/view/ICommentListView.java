/*
 * Callbacks for delivering a first or appended page of comments and the outcome of posting a
 * comment.
 */
package com.evrator.baidaitravel.ui.comment.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.comment.bean.CommentBean;

public interface ICommentListView extends IBaseView {
    void onCommentList(CommentBean entity);

    void onAddCommentList(CommentBean entity);

    void commentCallBack(boolean isSuccess,String message);
}
