/*
 * Receives the push SDK's callbacks and acts only on a few of them. A successful registration
 * saves the device token through SharedPreferenceHelper. A clicked notification has its custom
 * JSON content parsed into the clickType and targetType fields, which choose a deep-link URI or
 * web address to open in a new task, or bring up the main screen. The other callbacks check their
 * arguments and build a status string or record. Because those two fields live on the receiver,
 * they carry over from one click to the next.
 */
package com.evrator.baidaitravel.utils.xgpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.utils.ExsitActivityUtil;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {
	private Intent intent = new Intent("com.qq.xgdemo.activity.UPDATE_LISTVIEW");
	/**
	 * Read from the payload's "clickType" key and kept between calls, so a later payload without
	 * the key reuses the last value; it starts at 0, which falls into the default branch and
	 * starts nothing.
	 */
	private int clickType;
	/**
	 * Read from "targetType" and kept between calls like clickType; it starts null, which the
	 * TextUtils.isEmpty check in case 1 treats as no target.
	 */
	private String targetType;
	public static final String LogTag = "TPushReceiver";

	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult notifiShowedRlt) {
		if (context == null || notifiShowedRlt == null) {
			return;
		}
		// Copies the shown notification's id, title, content, action type and activity into an
		// XGNotification, stamped with the current local time as "yyyy-MM-dd HH:mm:ss".
		XGNotification notific = new XGNotification();
		notific.setMsg_id(notifiShowedRlt.getMsgId());
		notific.setTitle(notifiShowedRlt.getTitle());
		notific.setContent(notifiShowedRlt.getContent());
		notific.setNotificationActionType(notifiShowedRlt
				.getNotificationActionType());
		notific.setActivity(notifiShowedRlt.getActivity());
		notific.setUpdate_time((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
				.format(Calendar.getInstance().getTime()));
	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
		if (context == null) {
			return;
		}
		String text = "";
		// A status string is built only on failure, with the SDK error code appended.
		if (errorCode != XGPushBaseReceiver.SUCCESS) {
			text = "反注册失败" + errorCode;
		}
	}

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "\"" + tagName + "\"设置成功";
		} else {
			text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
		}
	}

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "\"" + tagName + "\"删除成功";
		} else {
			text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
		}
	}

	/**
	 * 通知被打开时调用
	 */
	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {
		if (context == null || message == null) {
			return;
		}

		String text = "";
		// Only a notification-bar click drives navigation; a cleared notification only builds a
		// status string.
		if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
			// 通知在通知栏被点击
			text = "通知被打开 :" + message;
			JSONObject osn;
			String customContent = message.getCustomContent();
			// A null or empty custom content skips parsing entirely, so nothing opens, but the
			// status string is still logged below.
			if (customContent != null && customContent.length() != 0) {
				try {
					osn = new JSONObject(customContent);
					// isNull is true both for a missing key and for a JSON null, so in either case
					// the field keeps its previous value.
					if (!osn.isNull("clickType"))
						clickType = osn.getInt("clickType");
					if (!osn.isNull("targetType"))
						targetType = osn.getString("targetType");

					// 1 opens a product page chosen by targetType, 2 opens a community topic, 3
					// opens "target" as a raw URI, and 4 brings up the main screen; any other
					// value does nothing.
					switch (clickType) {
					// 点击后跳转至产品详情
					case 1:

						if (!TextUtils.isEmpty(targetType)) {
							if (targetType.equals("scenicSpot")) {
								if (!osn.isNull("target")) {
									Uri uri = Uri
											.parse("evraTorPush://evraTorWeb/parameter?productType="
													+ "scenicSpot"
													+ "&articleid="
													+ Integer.parseInt(osn
															.getString("target")));
									Intent intent = new Intent(
											Intent.ACTION_VIEW, uri);
									this.intent
											.addCategory(Intent.CATEGORY_DEFAULT);
									// The context here is the receiver's, not an Activity, so a
									// new task is needed to start an activity from it.
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(intent);
								}
								break;
							} else if (targetType.equals("hotel")
									|| targetType.equals("dish")
									|| targetType.equals("shop")) {
								if (!osn.isNull("target")) {
									Uri uri = Uri
											.parse("baidaitourism://evraTorWebEssay/parameter?productType="
													+ targetType
													+ "&articleId="
													+ Integer.parseInt(osn
															.getString("target")));
									Intent intent = new Intent(
											Intent.ACTION_VIEW, uri);
									this.intent
											.addCategory(Intent.CATEGORY_DEFAULT);
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(intent);
								}
								break;
							} else if (targetType.equals("activity")) {
								// Unlike the branches above, "activity" and "travelLine" put the
								// target string into the URI as-is, without parsing it as an
								// integer.
								if (!osn.isNull("target")) {
									Uri uri = Uri
											.parse("evraTorPush://evraTorNewAct/parameter?articleId="
													+ osn.getString("target"));
									Intent intent = new Intent(
											Intent.ACTION_VIEW, uri);
									this.intent
											.addCategory(Intent.CATEGORY_DEFAULT);
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(intent);
								}
								break;
							} else if (targetType.equals("travelLine")) {
								if (!osn.isNull("target")) {
									Uri uri = Uri
											.parse("evraTorPush://evraTorWebTravel/parameter?articleId="
													+ osn.getString("target"));
									Intent intent = new Intent(
											Intent.ACTION_VIEW, uri);
									this.intent
											.addCategory(Intent.CATEGORY_DEFAULT);
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(intent);
								}
							}
						}
						// An empty or unrecognised targetType, or a missing "target", reaches this
						// break without starting anything.
						break;
					// 点击后社区
					case 2:
						if (!osn.isNull("target")) {
							Uri uri = Uri
									.parse("evraTorPush://evraTorWebNewTopic/parameter?articleId="
											+ osn.getString("target"));
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							this.intent.addCategory(Intent.CATEGORY_DEFAULT);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent);
						}
						break;
					// 点击跳转至网页
					case 3:
						// The target is used as the whole URI, so whichever app handles
						// ACTION_VIEW for it opens, for example a browser for an http address.
						if (!osn.isNull("target")) {
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_VIEW);
							intent.setData(Uri.parse(osn.getString("target")));
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent);
						}
						break;
					case 4:
						// Delegates to ExsitActivityUtil with SplashActivity as the class passed
						// in; no URI is built for this case.
						ExsitActivityUtil.isExsitMianActivity(context,
								SplashActivity.class);
						break;
					default:
						break;
					}
				} catch (JSONException e) {
					// A malformed payload is only printed; whatever intent was started before the
					// failing call stays started.
					e.printStackTrace();
				}
			}
			LogUtils.LOGE(text);
		} else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
			// 通知被清除
			text = "通知被清除 :" + message;
		}
	}

	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult message) {
		if (context == null || message == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = message + "注册成功";
			String DeviceToken = message.getToken();
			// The token is persisted only on success, so a failed registration leaves any earlier
			// stored token in place.
			SharedPreferenceHelper.setDeviceToken(DeviceToken);
			LogUtils.LOGE("设备token***");
			// 在这里拿token
		} else {
			text = message + "注册失败，错误码：" + errorCode;
		}
	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		// 获取自定义key-value
		String text = "收到消息:" + message.toString();
		// Reads the "key" entry of the custom JSON when it is present; parse errors are only
		// printed.
		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				if (!obj.isNull("key")) {
					String value = obj.getString("key");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
