// Stand-in for WeiboException of the old Weibo SDK (com.sina.weibo.sdk), which no registry
// serves: the error a Weibo call reports.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
