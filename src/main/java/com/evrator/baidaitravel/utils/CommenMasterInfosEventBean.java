/*
 * Event payload describing one action on a post. It carries the post id, the action code, the
 * post's list position, the related comment content and the page it came from. tag is expected to
 * hold COLLECT, PRAISE or COMMEN.
 */
package com.evrator.baidaitravel.utils;

import com.evrator.baidaitravel.ui.community.bean.CommentInfoItemBean;

/**
 * 对帖子的操作返回数据
 */
public class CommenMasterInfosEventBean {
    //收藏
    public static final int COLLECT=1;
    //点赞
    public static final int PRAISE=2;
    //评论
    public static final int COMMEN=3;

    /**
     * Both default to 0 before any constructor assigns them.
     */
    private int commenId=0;
    private int tag=0;

    /**
     * Left at 0 when the four-argument constructor is used.
     */
    private int whichform;//标识哪个页面转过来的

    //评论内容
    private CommentInfoItemBean commentInfoItemBean;

    /**
     * Every argument is stored as given; commentInfoItemBean may be null for actions that are not
     * comments.
     */
    public CommenMasterInfosEventBean(int commenId, int tag, int postion, CommentInfoItemBean commentInfoItemBean) {
        this.commenId = commenId;
        this.tag = tag;
        this.postion = postion;
        this.commentInfoItemBean = commentInfoItemBean;

    }

    public CommenMasterInfosEventBean(int commenId, int tag, int postion, CommentInfoItemBean commentInfoItemBean,int whichform) {
        this.commenId = commenId;
        this.tag = tag;
        this.postion = postion;
        this.commentInfoItemBean = commentInfoItemBean;
        this.whichform = whichform;
    }

    //帖子的位置
    private int postion=0;


    public int getCommenId() {
        return commenId;
    }

    public void setCommenId(int commenId) {
        this.commenId = commenId;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public CommentInfoItemBean getCommentInfoItemBean() {
        return commentInfoItemBean;
    }

    public void setCommentInfoItemBean(CommentInfoItemBean commentInfoItemBean) {
        this.commentInfoItemBean = commentInfoItemBean;
    }

    public int getWhichform() {
        return whichform;
    }

    public void setWhichform(int whichform) {
        this.whichform = whichform;
    }
}
