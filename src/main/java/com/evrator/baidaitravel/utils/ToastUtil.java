/*
 * Shows Android toasts through three static Toast objects that are built on first use and then
 * reused: one for plain messages, one with a custom image layout, and one centered. Reusing an
 * object means a new message replaces the text of the current toast rather than queuing another
 * toast behind it.
 */
package com.evrator.baidaitravel.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;

public class ToastUtil {

    /**
     * Shared by all eight showNormal overloads; whichever call builds it first fixes its duration,
     * since later calls only change its text, so a long call after a short one still shows for the
     * short time.
     */
    private static Toast toast;
    private static Toast imageToast;
    private static Toast centerToast;

    public static void showNormalShortToast(Context mContext, CharSequence mCharSequence) {
        // Null or empty text returns without showing anything; the int overloads have no such
        // check.
        if (TextUtils.isEmpty(mCharSequence))
            return;
        if (toast == null) {
            // Built from EvraTorApp.mContext, never from the context passed in.
            toast = Toast.makeText(EvraTorApp.mContext, mCharSequence, Toast.LENGTH_SHORT);
        } else {
            toast.setText(mCharSequence);
        }
        toast.show();
    }

    public static void showNormalLongToast(final Context mContext, CharSequence mCharSequence) {
        if (TextUtils.isEmpty(mCharSequence))
            return;
        if (toast == null) {
            toast = Toast.makeText(EvraTorApp.mContext, mCharSequence, Toast.LENGTH_LONG);
        } else {
            toast.setText(mCharSequence);
        }
        toast.show();
    }

    public static void showNormalShortToast(final Context mContext, int textResId) {
        if (toast == null) {
            toast = Toast.makeText(EvraTorApp.mContext, textResId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(textResId);
        }
        toast.show();
    }

    public static void showNormalLongToast(final Context mContext, int textResId) {
        if (toast == null) {
            toast = Toast.makeText(EvraTorApp.mContext, textResId, Toast.LENGTH_LONG);
        } else {
            toast.setText(textResId);
        }
        toast.show();
    }

    public static void showNormalShortToast(CharSequence mCharSequence) {
        if (TextUtils.isEmpty(mCharSequence))
            return;
        if (toast == null) {
            toast = Toast.makeText(EvraTorApp.mContext, mCharSequence, Toast.LENGTH_SHORT);
        } else {
            toast.setText(mCharSequence);
        }
        toast.show();
    }

    public static void showNormalLongToast(CharSequence mCharSequence) {
        if (TextUtils.isEmpty(mCharSequence))
            return;
        if (toast == null) {
            toast = Toast.makeText(EvraTorApp.mContext, mCharSequence, Toast.LENGTH_LONG);
        } else {
            toast.setText(mCharSequence);
        }
        toast.show();
    }

    public static void showNormalShortToast(int textResId) {
        if (toast == null) {
            toast = Toast.makeText(EvraTorApp.mContext, textResId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(textResId);
        }
        toast.show();
    }

    public static void showNormalLongToast(int textResId) {
        if (toast == null) {
            toast = Toast.makeText(EvraTorApp.mContext, textResId, Toast.LENGTH_LONG);
        } else {
            toast.setText(textResId);
        }
        toast.show();
    }

    /**
     * Prints to standard output the line number and file name of the frame at index 1 of the
     * current thread's stack trace, joined as number-->file.
     */
    public static void getJavaInfo() {
        System.out
                .println(Thread.currentThread().getStackTrace()[1].getLineNumber() + "-->" + Thread.currentThread().getStackTrace()[1].getFileName());
    }

    public static void showImageToast(Activity activity, int resId) {
        if (imageToast == null) {
            // The layout is inflated with the activity's llToast view as root, and only on the
            // first call; later calls reuse that view, so the activity passed then is not read.
            View toastLayout = activity.getLayoutInflater().inflate(R.layout.toast_layout, (ViewGroup) activity.findViewById(R.id.llToast));
            TextView tvTextToast = (TextView) toastLayout.findViewById(R.id.tvTextToast);
            // Gravity and duration are set only here, so every later image toast is also centered
            // and short.
            imageToast = new Toast(EvraTorApp.mContext);
            imageToast.setGravity(Gravity.CENTER, 0, 0);
            imageToast.setDuration(Toast.LENGTH_SHORT);
            imageToast.setView(toastLayout);
            tvTextToast.setText(resId);
        } else {
            // Looks the text view up again in the stored view, since the local found at first
            // creation is not kept.
            TextView tvTextToast = (TextView) imageToast.getView().findViewById(R.id.tvTextToast);
            tvTextToast.setText(resId);
        }
        imageToast.show();
    }

    public static void showCenterToast(int textResId) {
        if (centerToast == null) {
            // centerToast is shared by both showCenterToast overloads, so an int call and a String
            // call replace each other's text.
            centerToast = Toast.makeText(EvraTorApp.mContext, textResId, Toast.LENGTH_SHORT);
            centerToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            centerToast.setText(textResId);
        }
        centerToast.show();
    }
    public static void showCenterToast(String toastText) {
        if (centerToast == null) {
            // There is no empty check here, so an empty string still shows an empty centered
            // toast.
            centerToast = Toast.makeText(EvraTorApp.mContext, toastText, Toast.LENGTH_SHORT);
            centerToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            centerToast.setText(toastText);
        }
        centerToast.show();
    }
}
