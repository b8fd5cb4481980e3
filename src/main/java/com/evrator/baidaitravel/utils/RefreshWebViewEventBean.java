package com.evrator.baidaitravel.utils;

/**
 * Description: webView刷新事件bean
 *
 */
public class RefreshWebViewEventBean {
}
