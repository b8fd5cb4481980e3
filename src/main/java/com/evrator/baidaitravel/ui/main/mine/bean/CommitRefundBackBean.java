package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * Reply of the commit refund request; the screen reads nothing from it.
 */
public class CommitRefundBackBean extends BaseBean<Object> {
}
