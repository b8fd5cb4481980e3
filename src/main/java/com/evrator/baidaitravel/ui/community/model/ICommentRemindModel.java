/*
 * Contract for fetching a paged list of comment reminders for a user and for clearing them, with
 * each result handed to an RxJava Subscriber.
 */
package com.evrator.baidaitravel.ui.community.model;

import com.evrator.baidaitravel.ui.community.bean.CommentRemindBean;
import com.evrator.baidaitravel.ui.community.bean.CommentRemindClearBean;

import rx.Subscriber;

public interface ICommentRemindModel {

    void getCommentRemindList(String userId, int pageNumber, int pageSize, Subscriber<CommentRemindBean> subscriber);

    void clearCommentRemindList(String userId, Subscriber<CommentRemindClearBean> subscriber);
}
