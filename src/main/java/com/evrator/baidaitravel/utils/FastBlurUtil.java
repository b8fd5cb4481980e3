package com.evrator.baidaitravel.utils;

import android.graphics.Bitmap;

/**
 * 头像背景模糊: the same blur as BitmapGaussFuzzy, under the name the profile screens call.
 */
public class FastBlurUtil {

    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        return BitmapGaussFuzzy.doBlur(sentBitmap, radius, canReuseInBitmap);
    }
}
