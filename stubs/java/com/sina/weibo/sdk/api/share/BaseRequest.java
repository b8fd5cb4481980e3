// Stand-in for BaseRequest of the old Weibo SDK (com.sina.weibo.sdk), which no registry serves:
// a request sent to the Weibo client, named by its transaction.
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {
    public String transaction;
}
