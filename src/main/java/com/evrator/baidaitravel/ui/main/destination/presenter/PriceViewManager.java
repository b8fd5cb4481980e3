/*
 * Formats a price as "￥" plus the price plus a unit and shows it in a TextView. The currency sign
 * and the unit are shrunk with a small text style. The overload without a unit uses "元/起".
 */
package com.evrator.baidaitravel.ui.main.destination.presenter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.evrator.baidaitravel.R;

public class PriceViewManager {
    public static final String SINGLE_YUAN_UNIT = "元";
    public static final String YUAN_UNIT = "元/起";

    public static void setTextView(TextView tvPrice, String price, Context context){
       setTextView(tvPrice,price,context,YUAN_UNIT);
    }

    public static void setTextView(TextView tvPrice, String price, Context context,String unit) {
        String text;

        // A price ending in ".0" loses that ".0", so "128.0" becomes "￥128元/起". Other values,
        // empty ones included, are concatenated as they are.
        if (!TextUtils.isEmpty(price))
            //去掉尾部的小数位
            if (price.endsWith(".0"))
                text = "￥" + price.replaceAll("\\.0", "") + unit;
            else text = "￥" + price + unit;
        else text = "￥" + price + unit;
        SpannableString styledText = new SpannableString(text);
        styledText.setSpan(new TextAppearanceSpan(context, R.style.text_size_12), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The unit span starts at the text length minus the unit length. For "￥128元/起" that is 7 -
        // 3 = 4, which covers the last three characters.
        styledText.setSpan(new TextAppearanceSpan(context, R.style.text_size_12), text.length() - unit.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrice.setText(styledText, TextView.BufferType.SPANNABLE);
    }
}
