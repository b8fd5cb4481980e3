package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply to a refund request.
 */
public class RefundBean extends BaseBean<RefundBean> {
}
