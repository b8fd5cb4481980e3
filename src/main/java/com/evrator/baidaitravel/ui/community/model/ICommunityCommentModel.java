/*
 * Contract for loading one page of comments on an object, given its type and id, into a
 * Subscriber.
 */
package com.evrator.baidaitravel.ui.community.model;

import com.evrator.baidaitravel.ui.community.bean.CommentInfoBean;

import rx.Subscriber;

public interface ICommunityCommentModel {
    void getCommentList(int objectType, int objectId, int pageindex, int pagesize, Subscriber<CommentInfoBean> subscriber);
}
