// Stand-in for SendMultiMessageToWeiboRequest of the old Weibo SDK (com.sina.weibo.sdk), which
// no registry serves: shares a text-and-image message.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class SendMultiMessageToWeiboRequest extends BaseRequest {
    public WeiboMultiMessage multiMessage;
}
