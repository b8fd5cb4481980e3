/*
 * Plain mutable holder for one share: title, text, bitmap, link URL and integer type.
 */
package com.evrator.baidaitravel.utils.shareutils;

import android.graphics.Bitmap;

/**
 * <per>
 * 功能：分享参数实体类
 * <per/>
 */

public class ShareEntity {

    public String title;
    public String content;
    public Bitmap iamge;
    public String shareUrl;
    public int type;
}
