package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * Refund progress of an order (returnOrderApi/selectReturnLog.htm): the log of steps and the
 * return shipment's courier company and number.
 */
public class RefundScheduleBean extends BaseBean<RefundScheduleBean> {
    private ArrayList<RefundLogBean> logs;
    private WlData wlData;

    public ArrayList<RefundLogBean> getLogs() {
        return logs;
    }

    public WlData getWlData() {
        return wlData;
    }

    public static class RefundLogBean {
        private String msg;
        private String createTime;

        public String getMsg() {
            return msg;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    public static class WlData {
        private String companyName;
        private String logisticsNo;

        public String getCompanyName() {
            return companyName;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }
    }
}
