package com.evrator.baidaitravel.utils;

/**
 * EventBus event of a login state change: isLogin 1 after a login or a cancelled login, 0 after a
 * logout.
 */
public class LoginOutEventBean {

    private int isLogin;

    public LoginOutEventBean(int isLogin) {
        this.isLogin = isLogin;
    }

    public int getIsLogin() {
        return isLogin;
    }
}
