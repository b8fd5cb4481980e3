package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * The courier companies a return can be sent with (returnOrderApi/getLogisticCompany.htm).
 */
public class WuliuSelectBean extends BaseBean<ArrayList<WuliuSelectBean.DataEntity>> {

    public static class DataEntity {
        private String companyCode;
        private String companyName;

        public String getCompanyCode() {
            return companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
