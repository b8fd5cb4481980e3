package com.evrator.baidaitravel.ui.giftcard.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of member/sendVerificationCode.htm; only success and msg are read.
 */
public class VerificationCodeBean extends BaseBean<VerificationCodeBean> {
}
