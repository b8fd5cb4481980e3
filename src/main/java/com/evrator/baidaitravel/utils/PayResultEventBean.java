package com.evrator.baidaitravel.utils;

/**
 * 支付结果bean
 */
public class PayResultEventBean {
}
