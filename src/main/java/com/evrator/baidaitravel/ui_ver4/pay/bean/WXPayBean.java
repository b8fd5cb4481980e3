package com.evrator.baidaitravel.ui_ver4.pay.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * WeChatPay/appWXPay: the signed fields of a WeChat pay request.
 */
public class WXPayBean extends BaseBean<WXPayBean> {
    private WxParam wxparam;

    public WxParam getWxparam() {
        return wxparam;
    }

    public static class WxParam {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
