package com.evrator.baidaitravel.ui_ver4.pay.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * aliPay/appPay: data is the signed order text that Alipay's PayTask takes.
 */
public class AliPayBean extends BaseBean<String> {
}
