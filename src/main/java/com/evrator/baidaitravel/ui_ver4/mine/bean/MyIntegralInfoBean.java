package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 积分明细.
 */
public class MyIntegralInfoBean extends BaseBean<List<MyIntegralInfoBean>> {

    private String cause_msg;
    private String created_time;
    private int grades;

    public String getCause_msg() {
        return cause_msg;
    }

    public String getCreated_time() {
        return created_time;
    }

    public int getGrades() {
        return grades;
    }
}
