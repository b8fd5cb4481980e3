package com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean;

public class SaveCommentRequestBean {

    private String commentType;
    private String content;
    private String img;
    private String srcId;
    private String srcType;

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }
}
