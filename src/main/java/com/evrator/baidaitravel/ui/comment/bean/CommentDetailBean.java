package com.evrator.baidaitravel.ui.comment.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * One comment with its replies (commentApi/commentDetailNew.htm, and the comment just written by
 * commentApi/writeComment.htm).
 */
public class CommentDetailBean extends BaseBean<CommentDetailBean> {

    private int commentId;
    private String icon;
    private String nickName;
    private String content;
    private int commentLevel;
    private String commentTime;
    private ArrayList<ReplyList> replyList;

    public int getCommentId() {
        return commentId;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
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

    public ArrayList<ReplyList> getReplyList() {
        return replyList;
    }

    @Override
    public String toString() {
        return "CommentDetailBean{commentId=" + commentId + ", nickName=" + nickName + ", content=" + content + "}";
    }

    /**
     * A reply: who wrote it, whom it answers (replayNickName, empty for the comment's author) and
     * its text.
     */
    public static class ReplyList {

        private int replyId;
        private String icon;
        private String nickName;
        private String replayNickName;
        private String replyContent;

        public int getReplyId() {
            return replyId;
        }

        public String getIcon() {
            return icon;
        }

        public String getNickName() {
            return nickName;
        }

        public String getReplayNickName() {
            return replayNickName;
        }

        public String getReplyContent() {
            return replyContent;
        }
    }
}
