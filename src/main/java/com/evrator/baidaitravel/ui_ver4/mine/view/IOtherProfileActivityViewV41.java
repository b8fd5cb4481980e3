/*
 * Callbacks for another user's profile, receiving a CommentListBean; getCommentListAction takes
 * this view.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentListBean;

public interface IOtherProfileActivityViewV41 extends IBaseView {
    void addData(CommentListBean commentListBean);

    void addMoreList(CommentListBean commentListBean);
}
