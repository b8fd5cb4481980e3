package com.evrator.baidaitravel.ui.community.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.ArrayList;

/**
 * 未读评论: data.list holds the comments on the member's own posts.
 */
public class CommentRemindBean extends BaseBean<CommentRemindBean> {

    private ArrayList<CommentRemindItemBean> list;

    public ArrayList<CommentRemindItemBean> getList() {
        return list;
    }
}
