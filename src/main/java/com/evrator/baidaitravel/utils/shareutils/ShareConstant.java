package com.evrator.baidaitravel.utils.shareutils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;

public interface ShareConstant {

    String WECHAT_GRANT_TYPE = "authorization_code";
    /**
     * Read from resources once, when this interface is first used; EvraTorApp.mContext must be set
     * by then.
     */
    String WECHAT_APPSECRET = EvraTorApp.mContext.getString(R.string.wechatAppSecret);
    /**
     * Login type codes: QQ 1, WeChat 2, Sina 3.
     */
    int wechat_loginType = 2;
    int QQ_logintype = 1;
    int SINA_LOGINTTYPE = 3;
}
