/*
 * Decides from values in SharedPreferenceHelper whether the user counts as logged in. When not, it
 * opens LoginActivity before returning false, so callers can stop on a false result.
 */
package com.evrator.baidaitravel.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;

/**
 * Description ：登陆工具类
 */
public class LoginUtils {

    /**
     * A token that is empty or exactly "1" counts as logged out. The context is cast to Activity,
     * so it must be one. The login screen starts for a result with requestCode, so the outcome
     * returns to the caller's onActivityResult with that code.
     */
    public static boolean isLoginByToken(Context context, int requestCode) {
        boolean isLogin;
        String userToken = SharedPreferenceHelper.getUserToken();
        //未登录
        if (TextUtils.isEmpty(userToken) || "1".equals(userToken)) {
            isLogin = false;
            InvokeStartActivityUtils.startActivityForResult((Activity) context, LoginActivity.getIntent(context,requestCode), requestCode, false);
        } else {
            isLogin = true;
        }
        return isLogin;
    }

    /**
     * Uses request code 0.
     */
    public static boolean isLoginByToken(Context context) {
        return isLoginByToken(context, 0);
    }


    /**
     * A stricter check that also needs a non-empty member id. The login screen starts without a
     * result, so the caller gets no report when login finishes.
     */
    public static boolean isLoginByTokenAndMemberId(Context context) {
        boolean isLogin;
        String memberId = SharedPreferenceHelper.getUserMemberId();
        String userToken = SharedPreferenceHelper.getUserToken();
        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(userToken) || "1".equals(userToken)) {
            isLogin = false;
            InvokeStartActivityUtils.startActivity(context, LoginActivity.class, null, false);
        } else {
            isLogin = true;
        }
        return isLogin;
    }

}
