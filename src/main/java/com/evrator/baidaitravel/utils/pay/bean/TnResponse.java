package com.evrator.baidaitravel.utils.pay.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * tradeApi/gettn.htm: UnionPay's transaction number for the order; respCode "00" means issued.
 */
public class TnResponse extends BaseBean<TnResponse> {
    private String respCode;
    private String tn;

    public String getRespCode() {
        return respCode;
    }

    public String getTn() {
        return tn;
    }
}
