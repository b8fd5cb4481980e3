// Stand-in for AuthInfo of the old Weibo SDK (com.sina.weibo.sdk), which no registry serves:
// the app key, redirect URL and scope of a Weibo sign-in, which can't be had here.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
