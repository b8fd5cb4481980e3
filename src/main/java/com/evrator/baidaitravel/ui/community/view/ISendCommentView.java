/*
 * Single callback through which a view receives the result of sending a comment.
 */
package com.evrator.baidaitravel.ui.community.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.SendCommentInfoBean;

public interface  ISendCommentView   extends IBaseView {
    void sendComment(SendCommentInfoBean bean);
}
