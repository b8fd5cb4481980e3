/*
 * Receives JPush broadcasts and handles each by its action. Registration, custom message, rich
 * push and connection changes are only logged. A received notification goes to
 * processNotification, which parses the JSON extra into a PushNotificationBean, may clear it from
 * the tray, raises a stored unread counter and posts the bean on EventBus. An opened notification
 * goes to processNotificationClick, which starts MainActivity or the web activity depending on the
 * bean's type (1 for a web page, 2 for the personal centre with subtypes notice, follow and like).
 * Any exception thrown during handling is caught in onReceive, so the broadcast ends quietly.
 */
package com.evrator.baidaitravel.utils.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.widget.contacts.util.GsonTools;

import de.greenrobot.event.EventBus;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  自定义用来接收消息的 BroadcastReceiver
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-DEV";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Every broadcast is logged with all of its extras before it is dispatched.
            LogUtils.LOGD("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // The actions are tested in order and only the first match is handled; any other
            // action just logs as unhandled.
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                LogUtils.LOGD("[MyReceiver] 接收Registration Id : " + regId);
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                LogUtils.LOGD("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                LogUtils.LOGD("[MyReceiver] 接收到推送下来的通知");
                // Read as an int, the same way printBundle reads this key.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                LogUtils.LOGD("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                processNotification(bundle);
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                LogUtils.LOGD("[MyReceiver] 用户点击打开了通知");
                processNotificationClick(context, bundle);
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                LogUtils.LOGD("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // Read from the intent rather than the bundle, defaulting to false when the extra
                // is absent.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                LogUtils.LOGW("[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                LogUtils.LOGD("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is formatted by its type: the notification ID as an int, the connection flag as
        // a boolean, the JSON extra expanded into one line per inner key, and everything else as a
        // string.
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra adds no lines, only an info log.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    LogUtils.LOGI("This message has no Extra data");
                    continue;
                }

                try {
                    // Example: an extra of {"type":2,"subType":"like"} adds lines "[type - 2]" and
                    // "[subType - like]", each prefixed with the extra's key, in the order
                    // JSONObject iterates its keys.
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // On a parse error the lines built so far are kept and the loop moves on to
                    // the next key.
                    LogUtils.LOGE("Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }

    /**
     * 获取推送对象
     * @param bundle
     */
    private void processNotification(Bundle bundle) {
        // Without a bundle or a JSON extra nothing is parsed, counted or posted.
        if (null == bundle || TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
            return;
        }

        PushNotificationBean pushBean = GsonTools.getBean(bundle.getString(JPushInterface.EXTRA_EXTRA), PushNotificationBean.class);
        //判断是前台还是后台
        if (!EvraTorApp.mContext.isBackground && pushBean.getType() != 1) {
            //前台清除通知消息
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            // Runs only in the foreground and only for types other than 1: the tray entry is
            // removed using the ID delivered with the broadcast, while web-page notifications stay
            // visible.
            JPushInterface.clearNotificationById(EvraTorApp.mContext, notifactionId);
        }

        // Type 1 posts the bean with no counter change, type 2 also raises a counter, and any
        // other type returns before the post, so no event is sent for it.
        switch (pushBean.getType()) {
            case 1://网页
                break;
            case 2://个人中心

                // Each subtype reads its stored count and writes it back plus one, for example 4
                // becomes 5; an unknown subtype changes no counter but is still posted.
                if(TextUtils.equals("notice",pushBean.getSubType())){
                    SharedPreferenceHelper.savePushNumNotice(SharedPreferenceHelper.getPushNumNotice() + 1);
                }else if(TextUtils.equals("follow",pushBean.getSubType())){
                    SharedPreferenceHelper.savePushNumFollow(SharedPreferenceHelper.getPushNumFollow() + 1);
                }else if(TextUtils.equals("like",pushBean.getSubType())){
                    SharedPreferenceHelper.savePushNumLike(SharedPreferenceHelper.getPushNumLike() + 1);
                }
                break;
            default:
                return;
        }
        // EventBus subscribers for PushNotificationBean receive the parsed bean.
        EventBus.getDefault().post(pushBean);
    }

    /**
     * 通知的点击事件
     * @param bundle
     */
    private void processNotificationClick(Context context, Bundle bundle) {
        if (null == bundle|| TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
            return;
        }

        PushNotificationBean pushBean = GsonTools.getBean(bundle.getString(JPushInterface.EXTRA_EXTRA), PushNotificationBean.class);
        // Type 1 opens the url in the web activity, or the home screen when the url is empty;
        // other types besides 2 do nothing.
        switch (pushBean.getType()) {
            case 1://网页
                if (TextUtils.isEmpty(pushBean.getUrl())) {
                    toHomeView(context);
                } else {
                    toWebView(context, pushBean.getUrl());
                }
                break;
            case 2://个人中心
                // In the foreground, tapping a personal-centre notification opens nothing.
                if (!EvraTorApp.mContext.isBackground) {
                    return;
                }

                // All three known subtypes lead to the home screen; an unknown subtype does
                // nothing.
                if(TextUtils.equals("notice",pushBean.getSubType())){
                    toHomeView(context);
                }else if(TextUtils.equals("follow",pushBean.getSubType())){
                    toHomeView(context);
                }else if(TextUtils.equals("like",pushBean.getSubType())){
                    toHomeView(context);
                }
                break;
            default:
                return;
        }
    }

    private void toHomeView(Context context){
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required because the receiver's context is not an Activity; CLEAR_TOP brings
        // an existing MainActivity forward and closes the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private void toWebView(Context context, String url){
        Intent intent = new Intent(context, BadiDaiWebActivity.class);
        Bundle mBundle = new Bundle();
        // The url goes under Bundle_key_1, with Bundle_key_2 left empty and isShare set to true;
        // these key names must match what the web activity reads.
        mBundle.putString("Bundle_key_1", url);
        mBundle.putString("Bundle_key_2", "");
        mBundle.putBoolean("isShare",true);
        intent.putExtras(mBundle);
        // Uses the same flags as toHomeView, for the same reason.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

}
