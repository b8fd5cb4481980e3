/*
 * Static helpers used across the app: format checks for phone numbers, postal codes and email
 * addresses, phone masking and first-letter capitalisation, lookups that turn order status codes,
 * content type keys and levels into text, numeric codes or drawables, reads of a view's width and
 * screen position, an equal-width tab layout for TabLayout done through reflection, and the short
 * class name of the top running activity. The methods keep no shared state; resource lookups use
 * either the Context passed in or the application-wide EvraTorApp.mContext, which getLevelDrawable
 * reads directly.
 */
package com.evrator.baidaitravel.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    public static boolean checkMobile(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // The pattern is eleven digits starting with 1, and matches() requires the whole string to
        // fit, so "13812345678" passes while "138123456789" (twelve digits) or "+8613812345678"
        // fail.
        Pattern p = Pattern.compile("[1]\\d{10}");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 邮编
     */
    public static boolean isPostCode(String val) {
        // Six digits with a non-zero first digit over the whole string, so "100080" passes and
        // "010080" fails.
        return Pattern.matches("[1-9]\\d{5}", val);
    }

    /**
     * view控件宽
     */
    public static int getViewWidth(View view) {
        return view.getWidth();
    }

    /**
     * view在屏幕上的x坐标
     */
    public static int getWidth(View view) {
        // Despite the name, this returns the x coordinate on screen (index 0 of
        // getLocationOnScreen), not a width.
        return getLocationScreen(view)[0];
    }

    /**
     * 获取view在屏幕上的位置
     */
    public static int[] getLocationScreen(View view) {
        int[] location = new int[2];
        // getLocationOnScreen fills the array as {x, y} in screen pixels; before the view is laid
        // out, both stay at 0.
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * 解析订单状态码
     */
    public static String getOrderStatusDis(String status) {
        String statusDis = "";
        // An unlisted code falls through every case and returns the empty string set above. "24"
        // and "5" map to the same text, and so do "2"/"32" and "3"/"33".
        switch (status) {
            case "25":
                statusDis = "退款已拒绝";
                break;
            case "1":
                statusDis = "待支付";
                break;
            case "2":
                statusDis = "待发货";
                break;
            case "3":
                statusDis = "待收货";
                break;
            case "21":
                statusDis = "等待商家确认";
                break;
            case "22":
                statusDis = "等待买家退货";
                break;
            case "23":
                statusDis = "等待卖家收货";
                break;
            case "4":
                statusDis = "退款中";
                break;
            case "24":
                statusDis = "退款完成";
                break;
            case "7":
                statusDis = "已取消";
                break;
            case "5":
                statusDis = "退款完成";
                break;
            case "6":
                statusDis = "退款关闭";
                break;
            case "8":
                statusDis = "已完成";
                break;
            case "31":
                statusDis = "待付款";
                break;
            case "32":
                statusDis = "待发货";
                break;
            case "33":
                statusDis = "待收货";
                break;
            case "34":
                statusDis = "交易完成";
                break;
            case "35":
                statusDis = "交易取消";
                break;
        }
        return statusDis;
    }

    /**
     * 校验电子邮箱的正确性
     */
    public static boolean checkEmail(String mail) {
        return mail.matches("(?=^[\\w.@]{6,50}$)\\w+@\\w+(?:\\.[\\w]{2,3}){1,2}");
    }

    public static String replacePhone(String phone) {
        // Keeps the first three and last four digits of each eleven-digit run and masks the middle
        // four, e.g. "13812345678" becomes "138****5678"; text with no such run comes back
        // unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 将单词首字母大写
     *
     * @param str 需要格式化的字符串
     */
    public static String toUpperCaseFirstOne(String str) {
        // Only the first character is checked and changed; the rest is copied as is, so "hELLO"
        // becomes "HELLO" and "Hello" is returned as the same object.
        if (Character.isUpperCase(str.charAt(0))) {
            return str;
        } else {
            return (new StringBuilder())
                    .append(Character.toUpperCase(str.charAt(0)))
                    .append(str.substring(1)).toString();
        }
    }

    /**
     * 将字母转化为大写即可
     */
    public static char getFirstLetter(String str) {
        // The whole string is uppercased before the first character is taken, so "beijing" gives
        // 'B'.
        str = str.toUpperCase();
        return str.charAt(0);
    }

    /**
     * Maps a content type key to a localized label from string resources; "travelLine" and any
     * other unlisted key get the literal fallback below, not a resource.
     */
    public static String getProductName(Context context, String type) {
        String name;
        switch (type) {
            case "shop":
                name = context.getResources().getString(R.string.map_shopping);
                break;
            case "dish":
                name = context.getResources().getString(R.string.map_food);
                break;
            case "scenicSpot":
                name = context.getResources().getString(R.string.map_jingdian);
                break;
            case "hotel":
                name = context.getResources().getString(R.string.map_hotel);
                break;
            case "activity":
                name = context.getResources().getString(R.string.huodong);
                break;
            case "leisure":
                name = context.getResources().getString(R.string.ui_wl);
                break;
            default:
                name = "文章";
                break;
        }

        return name;
    }

    /**
     * Maps the same type keys to numeric codes. An unknown key returns 6, the same value as
     * "scenicSpot", so callers cannot tell the two apart.
     */
    public static int getProductName(String type) {
        switch (type) {
            case "shop":
                return 8;
            case "dish":
                return 7;
            case "scenicSpot":
                return 6;
            case "hotel":
                return 9;
            case "activity":
                return 5;
            case "travelLine":
                return 10;
            case "leisure":
                return 11;
            default:
                return 6;
        }
    }


    public static Drawable getLevelDrawable(int level) {
        // Reads resources through the application-wide context rather than a passed one, so
        // EvraTorApp.mContext must already be set.
        Resources resources = EvraTorApp.mContext.getResources();
        Drawable drawable = null;
        switch (level) {
            case 1:
                drawable = resources.getDrawable(R.drawable.expert_level_1);
                break;
            case 2:
                drawable = resources.getDrawable(R.drawable.expert_level_2);
                break;
            case 3:
                drawable = resources.getDrawable(R.drawable.expert_level_3);
                break;
            // Levels 1–3 use the matching drawables, but levels 4–6 use drawables 7–9 and levels
            // 7–9 use drawables 4–6; any level outside 1–9 gets the level 1 image.
            case 4:
                drawable = resources.getDrawable(R.drawable.expert_level_7);
                break;
            case 5:
                drawable = resources.getDrawable(R.drawable.expert_level_8);
                break;
            case 6:
                drawable = resources.getDrawable(R.drawable.expert_level_9);
                break;
            case 7:
                drawable = resources.getDrawable(R.drawable.expert_level_4);
                break;
            case 8:
                drawable = resources.getDrawable(R.drawable.expert_level_5);
                break;
            case 9:
                drawable = resources.getDrawable(R.drawable.expert_level_6);
                break;
            default:
                drawable = resources.getDrawable(R.drawable.expert_level_1);
                break;
        }

        return drawable;
    }


    /**
     * 1.通过反射获取TabLayout的SlidingTabStrip；
     * <p/>
     * 2.将SlidingTabStrip下所有子Tab的宽强制指定为0并设置weight为1，使它们拥有一模一样的宽。
     * 3.重新设置所有子Tab的leftMargin和rightMargin。
     *
     * @param context         activity
     * @param tabs            TabLayout
     * @param leftDip         tabs的左边距
     * @param rightDip        tabs的右边距
     */
    @SuppressWarnings("Reflection")
    public static void setIndicator(final Context context, final TabLayout tabs, final int leftDip, final int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // TabLayout keeps its tab container in a private field, so it is looked up by name on
            // the runtime class; if neither name exists, the method returns and leaves the tabs
            // alone.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            // design 28 names the strip slidingTabIndicator
            try {
                tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            } catch (NoSuchFieldException e2) {
                e.printStackTrace();
                return;
            }
        }

        // setAccessible lets get() read the private field; otherwise it would throw
        // IllegalAccessException.
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts the dip margins to pixels with the screen density and truncates, e.g. density
        // 2.75 and leftDip 10 give 27 px.
        int left = (int) (DeviceUtils.getDisplayMetrics(context).density * leftDip);
        int right = (int) (DeviceUtils.getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab share the strip's width equally whatever its
            // text length. Padding is cleared above so only the margins set here separate the
            // tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * @return 当前activity的名字
     */
    public static String getRunningActivityName(Context context) {
        // Takes the first entry of getRunningTasks(1), the task in front, and reads its top
        // activity's full class name.
        String className = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1)
                .get(0).topActivity.getClassName();
        // Keeps only the text after the last dot, e.g. "com.example.ui.MainActivity" gives
        // "MainActivity"; a name without a dot is returned whole.
        return className.substring(className.lastIndexOf(".") + 1);

    }


}
