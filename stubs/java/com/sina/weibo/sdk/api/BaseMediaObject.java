// Stand-in for BaseMediaObject of the old Weibo SDK (com.sina.weibo.sdk), which no registry
// serves: the common fields of something shared to Weibo.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public abstract class BaseMediaObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public Bitmap thumbImage;

    public void setThumbImage(Bitmap bitmap) {
        thumbImage = bitmap;
    }
}
