package com.evrator.baidaitravel.ui.community.bean;

/**
 * @description 评论列表信息
 */

public class CommentInfoItemReplyBean {
}
