package com.evrator.baidaitravel.ui.nationalhome.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 游学筛选条件：标签和月份。
 */
public class ConditionsBean extends BaseBean<ConditionsBean.DataBean> {

    public static class DataBean {
        private List<TagsBean> tags;
        private List<MonthsBean> months;

        public List<TagsBean> getTags() {
            return tags;
        }

        public List<MonthsBean> getMonths() {
            return months;
        }

        public static class TagsBean {
            private int tagId;
            private String tagName;

            public int getTagId() {
                return tagId;
            }

            public String getTagName() {
                return tagName;
            }
        }

        public static class MonthsBean {
            private int monthValue;
            private String monthMeaning;

            public int getMonthValue() {
                return monthValue;
            }

            public String getMonthMeaning() {
                return monthMeaning;
            }
        }
    }
}
