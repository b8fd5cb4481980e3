package com.evrator.baidaitravel.ui.giftcard.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of orderPayApi/getPaySign.htm.
 */
public class SignBean extends BaseBean<SignDataBean> {
}
