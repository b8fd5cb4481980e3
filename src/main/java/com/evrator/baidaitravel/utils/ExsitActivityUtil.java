/*
 * Opens SplashActivity unless MainActivity is already running. It checks whether MainActivity can
 * be resolved, then whether it is the base activity of any of up to ten running tasks.
 */
package com.evrator.baidaitravel.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.splash.SplashActivity;

import java.util.List;

public class ExsitActivityUtil {


    public static void isExsitMianActivity(Context context, Class<?> sClass) {
        Intent intent = new Intent(context, MainActivity.class);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the ten most recent tasks are checked, so a MainActivity task further back is
            // not found and the splash screen opens.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10); // 获取正在运行的任务
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break;
                }
            }
        }
        // The splash screen also opens when MainActivity can't be resolved at all, because the
        // flag stays false.
        if (!flag) {
            InvokeStartActivityUtils.startActivity(context, SplashActivity.class,null,false);
        }

    }
}
