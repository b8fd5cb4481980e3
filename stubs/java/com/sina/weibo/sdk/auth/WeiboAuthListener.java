// Stand-in for WeiboAuthListener of the old Weibo SDK (com.sina.weibo.sdk), which no registry
// serves: the answer of a Weibo sign-in.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {
    void onComplete(Bundle values);

    void onWeiboException(WeiboException e);

    void onCancel();
}
