// Stand-in for RequestListener of the old Weibo SDK (com.sina.weibo.sdk), which no registry
// serves: told when a Weibo API request fails.
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {
    void onWeiboException(WeiboException e);
}
