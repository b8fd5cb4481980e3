package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 积分数据: the daily tasks.
 */
public class MyIntegralBean extends BaseBean<List<MyIntegralBean>> {

    private DataMapBean dataMap;
    private int dayCount;

    public DataMapBean getDataMap() {
        return dataMap;
    }

    public int getDayCount() {
        return dayCount;
    }

    public static class DataMapBean {
        private String grade;
        private String icon;
        private String mark;
        private String name;
        private int number;

        public String getGrade() {
            return grade;
        }

        public String getIcon() {
            return icon;
        }

        public String getMark() {
            return mark;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }
    }
}
