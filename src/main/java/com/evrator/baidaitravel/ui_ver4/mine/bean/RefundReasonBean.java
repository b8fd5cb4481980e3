package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 退款原因列表.
 */
public class RefundReasonBean extends BaseBean<List<RefundReasonBean.DataBean>> {

    public static class DataBean {
        private String name;
        private int selected;

        public String getName() {
            return name;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
