package com.evrator.baidaitravel.ui.comment.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * One comment of an article's list (commentApi/commentListNew.htm); data is one page of them.
 */
public class CommentBean extends BaseBean<List<CommentBean>> {

    private int commentId;
    private String nickName;
    private String icon;
    private String content;
    private int commentLevel;
    private String commentTime;
    private int replyCount;

    public int getCommentId() {
        return commentId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getReplyCount() {
        return replyCount;
    }
}
