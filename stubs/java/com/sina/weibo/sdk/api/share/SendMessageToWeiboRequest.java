// Stand-in for SendMessageToWeiboRequest of the old Weibo SDK (com.sina.weibo.sdk), which no
// registry serves: shares one message.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMessage;

public class SendMessageToWeiboRequest extends BaseRequest {
    public WeiboMessage message;
}
