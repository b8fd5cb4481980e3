/*
 * Keeps a static reference to the application, set in onCreate, and the isKFSDK flag that
 * MainActivity uses to skip SDK initialization after the first success. onCreate also calls
 * FaceConversionUtil.getFileText on a background thread.
 */
package com.m7.imkfsdk;

import android.app.Application;

import com.m7.imkfsdk.utils.FaceConversionUtil;

public class MobileApplication extends Application {

    private static MobileApplication mobileApplication;

    public static boolean isKFSDK = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mobileApplication = this;
        new Thread(new Runnable() {
            @Override
            public void run() {
                FaceConversionUtil.getInstace().getFileText(MobileApplication.getInstance());
            }
        }).start();
    }

    public static MobileApplication getInstance() {
        return mobileApplication;
    }
}
