package com.evrator.baidaitravel.utils;

import android.content.Context;

import java.math.BigDecimal;

/**
 * Price text of a coupon or goods line: what is paid, "￥" and the sale price without trailing
 * zeros (58.0 shows "￥58", 58.5 shows "￥58.5").
 */
public class CouponPriceUtil {

    private CouponPriceUtil() {
    }

    public static String getCashPrice(Context context, double marketPrice, double salePrice) {
        return "￥" + new BigDecimal(Double.toString(salePrice)).stripTrailingZeros().toPlainString();
    }
}
