package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 游记评论列表.
 */
public class CommentListBean extends BaseBean<CommentListBean> {

    private List<CommentDataBean> commentData;
    private String ossheader;

    public List<CommentDataBean> getCommentData() {
        return commentData;
    }

    public String getOssheader() {
        return ossheader;
    }

    public static class CommentDataBean {
        private String content;
        private String img;
        private int like_num;
        private String updated_time;

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public int getLike_num() {
            return like_num;
        }

        public String getUpdated_time() {
            return updated_time;
        }
    }
}
