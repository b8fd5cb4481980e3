package com.evrator.baidaitravel.ui.base.bean;

/**
 * Reply of tripOrder/getSignTime.htm; nothing reads its data.
 */
public class SignBean extends BaseBean<Object> {
}
