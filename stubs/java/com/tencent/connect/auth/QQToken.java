// Stand-in for QQToken of the QQ open SDK (com.tencent.connect.auth), which no registry serves:
// the access token and open id of a QQ session.
package com.tencent.connect.auth;

public class QQToken {
    private String mAccessToken;
    private String mOpenId;

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }
}
