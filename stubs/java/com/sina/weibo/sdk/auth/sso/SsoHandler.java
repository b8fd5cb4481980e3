// Stand-in for SsoHandler of the old Weibo SDK (com.sina.weibo.sdk), which no registry serves.
// Weibo sign-in is a service that can't be had here, so authorize answers with an error.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    public void authorize(WeiboAuthListener listener) {
        listener.onWeiboException(new WeiboException("Weibo sign-in is not available here"));
    }

    /** No Weibo activity is ever started here, so no result belongs to Weibo. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
