package com.evrator.baidaitravel.ui.community.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.ArrayList;

/**
 * 评论列表: data.list holds the comments.
 */
public class CommentInfoBean extends BaseBean<CommentInfoBean> {

    private ArrayList<CommentInfoItemBean> list;

    public ArrayList<CommentInfoItemBean> getList() {
        return list;
    }
}
