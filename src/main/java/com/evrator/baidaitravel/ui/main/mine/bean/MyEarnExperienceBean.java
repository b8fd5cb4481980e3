package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of expertApi/getExperienceHelp.htm: the ways to earn experience, each an operation and its
 * description; also one row of that list.
 */
public class MyEarnExperienceBean extends BaseBean<List<MyEarnExperienceBean>> {

    private String operation;
    private String description;

    public MyEarnExperienceBean(String operation, String description) {
        this.operation = operation;
        this.description = description;
    }

    public String getOperation() {
        return operation;
    }

    public String getDescription() {
        return description;
    }
}
