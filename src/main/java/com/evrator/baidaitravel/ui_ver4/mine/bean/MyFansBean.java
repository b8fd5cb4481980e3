package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 粉丝数据.
 */
public class MyFansBean extends BaseBean<List<MyFansBean>> {

    private long created_by;
    private String head_img_path;
    private String nick_name;
    private int state;

    public long getCreated_by() {
        return created_by;
    }

    public String getHead_img_path() {
        return head_img_path;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getState() {
        return state;
    }
}
