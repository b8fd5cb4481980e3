package com.evrator.baidaitravel.ui.community.mostpraises.bean;

/**
 * One comment row under a sign-up activity.
 */
public class EnteredCommentBean {

    private String username;
    private String content;
    private String commenttime;

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommenttime() {
        return commenttime;
    }
}
