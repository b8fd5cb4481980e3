package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 关注数据.
 */
public class MyFollowerBean extends BaseBean<List<MyFollowerBean>> {

    private String head_img_path;
    private long member_id;
    private String nick_name;

    public String getHead_img_path() {
        return head_img_path;
    }

    public long getMember_id() {
        return member_id;
    }

    public String getNick_name() {
        return nick_name;
    }
}
