// Stand-in for WeiboMessage of the old Weibo SDK (com.sina.weibo.sdk), which no registry serves:
// a message of one shared object.
package com.sina.weibo.sdk.api;

public class WeiboMessage {
    public BaseMediaObject mediaObject;
}
