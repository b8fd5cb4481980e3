/*
 * Contract for posting a comment with a user id and token on content of a given type and related
 * id, with the reply going to a Subscriber.
 */
package com.evrator.baidaitravel.ui.community.model;

import com.evrator.baidaitravel.ui.community.bean.SendCommentInfoBean;

import rx.Subscriber;

public interface SendCommentModel {
    /*
        用户进行评论
     */

    public void sendComment(String userId, String token, int contentType, int relateId, String reviewContent, Subscriber<SendCommentInfoBean> subscriber);

}
