/*
 * Single callback that hands a comment detail bean to the view implementing it.
 */
package com.evrator.baidaitravel.ui.comment.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.comment.bean.CommentDetailBean;

public interface ICommentWriteView extends IBaseView {
    void onCommentWrite(CommentDetailBean entity);
}
