package com.evrator.baidaitravel.ui.activity.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * 活动类型: one activity type (id, name); data of filterApi/activityType.htm is the list of types.
 */
public class ActivityTypeBean extends BaseBean<ArrayList<ActivityTypeBean>> {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
