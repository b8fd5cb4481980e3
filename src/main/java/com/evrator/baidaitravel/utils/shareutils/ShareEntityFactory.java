/*
 * Builds ShareEntity objects for sharing. Each one gets the launcher icon decoded as its image,
 * and its type stays 0.
 */
package com.evrator.baidaitravel.utils.shareutils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;

/**
 * <per>
 * 功能：获取分享工厂
 * <per/>
 */

public class ShareEntityFactory {
    /**
     * The text fields come from string resources through the static EvraTorApp.mContext, so that
     * context must already be set. The passed context is used only to decode the icon.
     */
    public static ShareEntity getDefaultShareEntity(Context context) {
        ShareEntity entity = new ShareEntity();

        entity.title = EvraTorApp.mContext.getString(R.string.share_app_title);
        entity.content = EvraTorApp.mContext.getString(R.string.share_app_content);
        entity.iamge=BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher);
        entity.shareUrl= EvraTorApp.mContext.getString(R.string.share_app_url);
        return entity;
    }

    /**
     * The caller's title, content and url are stored as given, including null.
     */
    public static ShareEntity getDefaultShareEntity(Context context,String title,String content,String url) {
        ShareEntity entity = new ShareEntity();

        entity.title = title;
        entity.content = content;
        entity.iamge=BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher);
        entity.shareUrl= url;
        return entity;
    }
}
