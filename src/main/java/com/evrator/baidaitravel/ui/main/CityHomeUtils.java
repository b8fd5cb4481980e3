/*
 * Static helpers for the city home screens: one opens ModuleListActivity for a module name after
 * clearing the stored module coordinates, and the other turns a price string into display text.
 */
package com.evrator.baidaitravel.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

public class CityHomeUtils {


    public static void gotoModuleListActivity(Activity mContext, String module_name) {
        //清空模块的经纬度
        SharedPreferenceHelper.setModuleLatitudeKey("");
        SharedPreferenceHelper.setModuleLongitudeKey("");
        Bundle bundle = new Bundle();
        //模块名称
        bundle.putString("Bundle_key_1", module_name);

        InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);
    }

    /**
     * Positive prices give the yuan string resource, then the price text exactly as passed, then
     * "起", so "88" becomes that resource plus "88起". A zero price gives "免费" only when the module
     * id is "scenicSpot". A null or empty price, a zero price for another module, or a negative
     * price gives an empty string.
     */
    public static String getPriceStyle(Activity mContext, String price, String moduleId) {
        if (!TextUtils.isEmpty(price)) {
            // Text that is not numeric makes Double.parseDouble throw NumberFormatException, and
            // the exception is not caught here.
            Double mPrice = Double.parseDouble(price);
            if (mPrice > 0) {
                StringBuffer sbf = new StringBuffer();
                sbf.append(mContext.getResources().getString(R.string.yuan));
                sbf.append(String.valueOf(price));
                sbf.append("起");
                SpannableString spanableInfo = new SpannableString(sbf.toString());
                spanableInfo.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.rgb666666)), sbf.length() - 1, sbf.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spanableInfo.toString();
            } else if (mPrice == 0.00 || mPrice == 0.0 || mPrice == 0) {
                if ("scenicSpot".equals(moduleId)) {
                    return "免费";
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } else {
            return "";
        }
    }
}
