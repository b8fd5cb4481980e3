package com.evrator.baidaitravel.ui.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.widget.ninephoto.bean.NinePhotoModel;

/**
 * Reply of advertApi/destIndex.htm, read as one of the user's articles: its text, photos, place
 * and praise / comment counts.
 */
public class ArctleBean extends BaseBean<ArctleBean> implements MyArctleBean {

    private String content;
    private NinePhotoModel photos;
    private String address;
    private int praiseState;
    private int praiseCount;
    private int commentCount;

    public String getContent() {
        return content;
    }

    public NinePhotoModel getPhotos() {
        return photos;
    }

    public String getAddress() {
        return address;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
