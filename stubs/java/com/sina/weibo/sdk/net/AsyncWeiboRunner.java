// Stand-in for AsyncWeiboRunner of the old Weibo SDK (com.sina.weibo.sdk), which no registry
// serves. The Weibo API can't be had here, so a request answers its listener with an error.
package com.sina.weibo.sdk.net;

import android.content.Context;

import com.sina.weibo.sdk.exception.WeiboException;

public class AsyncWeiboRunner {

    public AsyncWeiboRunner(Context context) {
    }

    public void requestAsync(String url, WeiboParameters params, String httpMethod, RequestListener listener) {
        listener.onWeiboException(new WeiboException(url + " is not available here"));
    }
}
