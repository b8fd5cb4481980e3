package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 信息列表.
 */
public class PushMsgBean extends BaseBean<List<PushMsgBean>> {

    private String msg_content;

    public String getMsg_content() {
        return msg_content;
    }
}
