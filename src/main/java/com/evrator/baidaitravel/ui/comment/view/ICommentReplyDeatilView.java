/*
 * Callbacks that deliver a comment's reply detail, the detail after a reply, and a simple bean
 * when a reply completes.
 */
package com.evrator.baidaitravel.ui.comment.view;

import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.comment.bean.CommentDetailBean;

public interface ICommentReplyDeatilView extends IBaseView {
    void onCommentReplyDeatil(CommentDetailBean entity);

    void onCommentReply(CommentDetailBean entity);

    void onReplyCompleted(SimpleBean entity);
}
